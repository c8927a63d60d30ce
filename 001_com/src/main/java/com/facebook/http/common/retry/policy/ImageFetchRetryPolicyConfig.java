package com.facebook.http.common.retry.policy;

/**
 * How image fetches retry: whether they do, how often, how the timeouts grow between tries and
 * the first tries' timeouts.
 */
public class ImageFetchRetryPolicyConfig {
  public final boolean shouldRetry;
  public final int maxRetries;
  public final int backOffMultiplier;
  public final int initialSocketTimeoutMs;
  public final int initialConnectionTimeoutMs;

  public ImageFetchRetryPolicyConfig(boolean shouldRetry, int maxRetries, int backOffMultiplier,
      int initialSocketTimeoutMs, int initialConnectionTimeoutMs) {
    this.shouldRetry = shouldRetry;
    this.maxRetries = maxRetries;
    this.backOffMultiplier = backOffMultiplier;
    this.initialSocketTimeoutMs = initialSocketTimeoutMs;
    this.initialConnectionTimeoutMs = initialConnectionTimeoutMs;
  }
}
