package com.facebook.http.protocol;

/**
 * Whether a failed request may be sent again through the fallback HTTP client.
 */
public enum FallbackBehavior {
  NO_FALLBACK,
  FALLBACK_ALLOWED,
}
