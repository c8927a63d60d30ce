package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.Group2;
import com.google.messages.PayloadEnvelope;

/**
 * Whether an item may be saved for offline; one that may not can carry the envelope of a playback
 * the server allows offline instead (null when it carries none).
 */
public final class Offlineability {
  private final Group2 proto;

  public Offlineability(Group2 proto) {
    this.proto = Preconditions.checkNotNull(proto);
  }

  public boolean isOfflineable() {
    return proto.isEnabled();
  }

  public PayloadEnvelope getEnvelope() {
    return proto.getOptions();
  }
}
