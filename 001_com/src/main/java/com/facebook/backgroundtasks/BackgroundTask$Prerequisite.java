package com.facebook.backgroundtasks;

/** What must hold before a background task may run. */
public enum BackgroundTask$Prerequisite {
  USER_LOGGED_IN,
  USER_LOGGED_IN_ALLOWING_LOGGING_OUT,
  NETWORK_CONNECTIVITY,
  USER_IN_APP
}
