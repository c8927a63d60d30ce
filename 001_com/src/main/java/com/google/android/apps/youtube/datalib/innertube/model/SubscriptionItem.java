package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.SyncRequest;

/** The subscribe button of an item: whether it is offered, and the id whose subscription it keeps. */
public final class SubscriptionItem {
  private final SyncRequest proto;

  public SubscriptionItem(SyncRequest proto) {
    this.proto = Preconditions.checkNotNull(proto);
  }

  public boolean isEnabled() {
    return proto.getEnabled();
  }

  public String getVideoId() {
    return proto.getName();
  }
}
