package com.facebook.inject;

import com.google.inject.Key;

/**
 * Times each provider call: a call that takes long is a sign of work done on the caller's thread
 * that belongs elsewhere.
 */
public class DebugClassGraphBuilder {

  public static final DebugClassGraphBuilder INSTANCE = new DebugClassGraphBuilder();

  public static class ProviderCall {
    final Key<?> key;
    final long startNanos;

    ProviderCall(Key<?> key) {
      this.key = key;
      this.startNanos = System.nanoTime();
    }
  }

  private volatile long slowestNanos;

  private volatile Key<?> slowestKey;

  public ProviderCall startProviderCall(Key<?> key) {
    return new ProviderCall(key);
  }

  public void endProviderCall(ProviderCall call, Object instance) {
    long nanos = System.nanoTime() - call.startNanos;
    if (instance != null && nanos > slowestNanos) {
      slowestNanos = nanos;
      slowestKey = call.key;
    }
  }
}
