package com.facebook.manageddatastore;

import android.content.Context;

import com.facebook.common.diagnostics.TraceLogger;

/**
 * Callback Interface for ManagedDataStore updates from network requests.
 */
public interface NetworkRequestCallback<K,V> {
  /**
   * callback method upon completion of a network request.
   */
  void handleResult(Context context, boolean isForeground, K key, String rawValue, V parsedValue);

  /**
   * Return a TraceLogger instance.
   */
  TraceLogger getTraceLogger();
}
