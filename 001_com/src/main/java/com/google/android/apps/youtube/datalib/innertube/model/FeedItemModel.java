package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.util.ElementFactory;
import com.google.messages.ConfigSection;
import com.google.messages.Page2;
import com.google.messages.RootMessage;

/**
 * A video of a feed: its id, picture and title, and whether it may be saved for offline (null
 * when the item does not say).
 */
public final class FeedItemModel implements InnertubeEntity, InnertubeItemBase, ThumbnailItem {
  private final Page2 proto;
  private NavigationEndpoint thumbnail;
  private CharSequence title;

  public FeedItemModel(Page2 proto) {
    this.proto = Preconditions.checkNotNull(proto);
    Preconditions.checkNotEmpty(proto.getTitle());
  }

  public String getVideoId() {
    return proto.getTitle();
  }

  /** The video's id, as {@link #getVideoId()}. */
  @Override
  public String getId() {
    return getVideoId();
  }

  @Override
  public CharSequence getTitle() {
    if (title == null) {
      title = ElementFactory.toSpanned(proto.getSummary());
    }
    return title;
  }

  @Override
  public NavigationEndpoint getThumbnail() {
    if (thumbnail == null) {
      thumbnail = new NavigationEndpoint(proto.getHeader());
    }
    return thumbnail;
  }

  public Offlineability getOfflineability() {
    ConfigSection config = proto.getConfig();
    return config != null && config.hasSettings() ? new Offlineability(config.getSettings())
        : null;
  }

  @Override
  public RootMessage getRenderer() {
    return proto.getOwner();
  }
}
