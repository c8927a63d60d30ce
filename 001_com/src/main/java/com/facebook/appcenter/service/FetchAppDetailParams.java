package com.facebook.appcenter.service;

/**
 * The app whose details FetchAppDetailMethod fetches.
 */
public class FetchAppDetailParams {
  private final long appId;

  public FetchAppDetailParams(long appId) {
    this.appId = appId;
  }

  /** The app's id. */
  public long a() {
    return appId;
  }
}
