package com.facebook.appcenter.protocol;

/**
 * The summary of the permissions the app asks for.
 */
public interface FetchAppDetailGraphQLInterfaces$DetailedApplication$AppCenterPermissionSummary {
}
