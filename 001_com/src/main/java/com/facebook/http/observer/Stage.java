package com.facebook.http.observer;

/**
 * Where a request failed: before any response came, or while its response was read.
 */
public enum Stage {
  SEND_REQUEST,
  READ_RESPONSE,
}
