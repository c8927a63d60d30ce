package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.events.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** Where the clients of a run report what happens to them: the app's event bus. */
public final class ClientCallbacks {
  private final EventBus eventBus;

  public ClientCallbacks(EventBus eventBus) {
    this.eventBus = Preconditions.checkNotNull(eventBus);
  }
}
