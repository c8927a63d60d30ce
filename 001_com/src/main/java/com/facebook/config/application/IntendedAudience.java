package com.facebook.config.application;

/** Who a build of the app is for. */
public enum IntendedAudience {
  PUBLIC,
  DEVELOPMENT
}
