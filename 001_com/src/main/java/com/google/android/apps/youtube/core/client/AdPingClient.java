package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

import java.util.concurrent.Executor;

/** The pings of ad events, sent on the given executor; built only while ads are on. */
public final class AdPingClient {
  private final Executor executor;

  public AdPingClient(Executor executor) {
    this.executor = Preconditions.checkNotNull(executor);
  }
}
