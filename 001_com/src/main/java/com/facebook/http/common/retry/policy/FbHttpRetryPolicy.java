package com.facebook.http.common.retry.policy;

/**
 * How often a failed request is sent again.
 */
public class FbHttpRetryPolicy {
  private final int maxRetries;

  public FbHttpRetryPolicy(int maxRetries) {
    this.maxRetries = maxRetries;
  }

  public int getMaxRetries() {
    return maxRetries;
  }
}
