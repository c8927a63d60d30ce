/*
 * Wraps a channel's RouteDetails message and reads its fields on each call, turning text fields
 * into Spanned through ElementFactory. The optional fields are checked with their has-method first
 * and come back null when unset. Only the thumbnail set is cached after its first use.
 */
package com.google.android.apps.youtube.datalib.innertube.model;

import android.text.Spanned;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.util.ElementFactory;
import com.google.messages.RouteDetails;

/**
 * A channel: its id, avatar, title, and the optional subtitle and subscriber and video counts
 * (each null when absent).
 */
public final class ChannelDetails implements InnertubeEntity {
  private final RouteDetails proto;
  private NavigationEndpoint thumbnail;

  public ChannelDetails(RouteDetails proto) {
    this.proto = Preconditions.checkNotNull(proto);
  }

  @Override
  public String getId() {
    return proto.getName();
  }

  public NavigationEndpoint getThumbnail() {
    // Built on the first call and kept, so later calls return the same instance.
    if (thumbnail == null) {
      thumbnail = new NavigationEndpoint(proto.getHeader());
    }
    return thumbnail;
  }

  public Spanned getTitle() {
    return ElementFactory.toSpanned(proto.getStart());
  }

  public Spanned getSubtitle() {
    return proto.hasExtent() ? ElementFactory.toSpanned(proto.getExtent()) : null;
  }

  public Spanned getSubscriberCountText() {
    return proto.hasPadding() ? ElementFactory.toSpanned(proto.getPadding()) : null;
  }

  public Spanned getVideoCountText() {
    return proto.hasLimit() ? ElementFactory.toSpanned(proto.getLimit()) : null;
  }
}
