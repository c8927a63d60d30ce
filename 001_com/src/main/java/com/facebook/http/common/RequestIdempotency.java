package com.facebook.http.common;

/**
 * Whether a request may be sent again after a failure without changing the result.
 */
public enum RequestIdempotency {
  RETRY_SAFE,
  CONSERVATIVE,
}
