package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.util.ElementFactory;
import com.google.messages.RouteEntry;
import com.google.messages.RootMessage;

/**
 * A channel shown with one of its videos: its own avatar and title, the channel's details and
 * the video (each null when the item has no detail).
 */
public final class ChannelModel implements InnertubeItemBase, ThumbnailItem {
  private final RouteEntry proto;
  private final InnertubeItem detail;
  private NavigationEndpoint thumbnail;
  private CharSequence title;

  public ChannelModel(RouteEntry proto) {
    this.proto = Preconditions.checkNotNull(proto);
    this.detail = proto.hasDetail() ? new InnertubeItem(proto.getDetail()) : null;
  }

  public ChannelDetails getDetails() {
    return detail == null ? null : detail.getChannel();
  }

  /** The channel, as {@link #getDetails()}. */
  public ChannelDetails getChannel() {
    return getDetails();
  }

  public VideoModel getVideo() {
    return detail == null ? null : detail.getVideo();
  }

  @Override
  public NavigationEndpoint getThumbnail() {
    if (thumbnail == null) {
      thumbnail = new NavigationEndpoint(proto.getPrimary());
    }
    return thumbnail;
  }

  @Override
  public CharSequence getTitle() {
    if (title == null) {
      title = ElementFactory.toSpanned(proto.getTertiary());
    }
    return title;
  }

  @Override
  public RootMessage getRenderer() {
    return proto.getSecondary();
  }
}
