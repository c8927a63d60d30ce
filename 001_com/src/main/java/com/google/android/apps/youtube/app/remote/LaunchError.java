package com.google.android.apps.youtube.app.remote;

/**
 * Why playing on a TV could not start: the name it is logged under, the message shown, and
 * whether trying again may help.
 */
public final class LaunchError {
  public final String analyticsName;
  public final int messageId;
  public final boolean retryable;

  public LaunchError(String analyticsName, int messageId, boolean retryable) {
    this.analyticsName = analyticsName;
    this.messageId = messageId;
    this.retryable = retryable;
  }
}
