package com.facebook.appcenter.protocol;

/**
 * The apps like this one.
 */
public interface FetchAppDetailGraphQLInterfaces$DetailedApplication$SimilarApplications {
}
