package com.facebook.graphql.model;

import android.os.Parcelable;

/**
 * How a story posted while offline is retried: the private data token it was posted under, the
 * state its publish operation keeps, and how many attempts it may take.
 */
public class OfflinePostConfig {
  public final String privateDataToken;
  public final Parcelable publishState;
  private int maxAttempts = 1;

  public OfflinePostConfig(String privateDataToken, Parcelable publishState) {
    this.privateDataToken = privateDataToken;
    this.publishState = publishState;
  }

  public final void setMaxAttempts(int maxAttempts) {
    this.maxAttempts = maxAttempts;
  }

  public final int getMaxAttempts() {
    return maxAttempts;
  }
}
