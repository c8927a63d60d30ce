package com.google.android.apps.youtube.core.player;

import android.os.Handler;

import com.google.android.apps.youtube.common.events.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** Follows the playbacks that the app's event bus reports, on the main thread's handler. */
public final class DefaultPlaybackMonitor {
  private final Handler handler;
  private final EventBus eventBus;

  public DefaultPlaybackMonitor(Handler handler, EventBus eventBus) {
    this.handler = Preconditions.checkNotNull(handler);
    this.eventBus = Preconditions.checkNotNull(eventBus);
  }
}
