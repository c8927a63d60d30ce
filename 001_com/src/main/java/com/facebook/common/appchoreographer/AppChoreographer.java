package com.facebook.common.appchoreographer;

/** Orders the app's deferrable work around what the user sees. */
public interface AppChoreographer {
}
