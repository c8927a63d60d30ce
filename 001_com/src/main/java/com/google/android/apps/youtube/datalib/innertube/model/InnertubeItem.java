package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.FeatureEntry;
import com.google.messages.RootMessage;

/**
 * A video with the channel it belongs to; it shows, and navigates, as its video. Either part is
 * null when the item has none.
 */
public final class InnertubeItem implements InnertubeItemBase, ThumbnailItem {
  private final FeatureEntry proto;
  private VideoModel video;
  private ChannelDetails channel;

  public InnertubeItem(FeatureEntry proto) {
    this.proto = Preconditions.checkNotNull(proto);
  }

  public VideoModel getVideo() {
    if (video == null && proto.hasGamma()) {
      video = new VideoModel(proto.getGamma());
    }
    return video;
  }

  public ChannelDetails getChannel() {
    if (channel == null && proto.hasAlpha()) {
      channel = new ChannelDetails(proto.getAlpha());
    }
    return channel;
  }

  @Override
  public NavigationEndpoint getThumbnail() {
    return getVideo().getThumbnail();
  }

  @Override
  public CharSequence getTitle() {
    return getVideo().getTitle();
  }

  @Override
  public RootMessage getRenderer() {
    return getVideo().getRenderer();
  }
}
