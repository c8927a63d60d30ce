/*
 * Picks the client's timeouts in milliseconds from the reduced-timeout gatekeeper, read again on
 * every call so a change applies to the next read.
 */
package com.facebook.http.common;

import com.facebook.common.util.TriState;
import com.facebook.http.annotations.IsReducedTimeoutEnabled;
import com.facebook.http.config.SocketConfig;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * The HTTP client's timeouts: shorter where the reduced-timeout gatekeeper is on.
 */
public class ReducedTimeoutSocketConfig implements SocketConfig {
  private final Provider<TriState> reducedTimeoutEnabled;

  public ReducedTimeoutSocketConfig(Provider<TriState> reducedTimeoutEnabled) {
    this.reducedTimeoutEnabled = reducedTimeoutEnabled;
  }

  public static ReducedTimeoutSocketConfig getInstance(InjectorLike injector) {
    return new ReducedTimeoutSocketConfig(
        injector.getAnnotatedProvider(TriState.class, IsReducedTimeoutEnabled.class));
  }

  private boolean reduced() {
    // Only YES reduces; any other state keeps the longer timeouts.
    return reducedTimeoutEnabled.get() == TriState.YES;
  }

  @Override
  public int getConnectionTimeout() {
    // 10 s reduced, 20 s otherwise; the socket timeout halves the same way, from 60 s to 30 s.
    return reduced() ? 10 * 1000 : 20 * 1000;
  }

  @Override
  public int getSocketTimeout() {
    return reduced() ? 30 * 1000 : 60 * 1000;
  }
}
