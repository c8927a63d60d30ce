package com.google.android.apps.youtube.datalib.innertube.model;

import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.util.ElementFactory;
import com.google.messages.ClientConfig;
import com.google.messages.MediaRecord;
import com.google.messages.RootMessage;

/**
 * A channel row: title, optional subtitle (null when absent), avatar, banner, the subscribe
 * button and the address the row opens (null when it opens nothing).
 */
public final class ChannelItem implements InnertubeItemBase, ThumbnailItem {
  private final MediaRecord proto;
  private final ClientConfig profile;
  private NavigationEndpoint thumbnail;
  private NavigationEndpoint secondaryThumbnail;

  public ChannelItem(MediaRecord proto) {
    this.proto = Preconditions.checkNotNull(proto);
    Preconditions.checkArgument(proto.hasProfile());
    this.profile = proto.getProfile();
  }

  @Override
  public Spanned getTitle() {
    return profile.hasBanner() ? ElementFactory.toSpanned(profile.getBanner()) : null;
  }

  public Spanned getSubtitle() {
    return proto.hasLocation() ? ElementFactory.toSpanned(proto.getLocation().getHead()) : null;
  }

  @Override
  public NavigationEndpoint getThumbnail() {
    if (thumbnail == null) {
      thumbnail = new NavigationEndpoint(profile.getPrimaryImage());
    }
    return thumbnail;
  }

  public NavigationEndpoint getSecondaryThumbnail() {
    if (secondaryThumbnail == null) {
      secondaryThumbnail = new NavigationEndpoint(profile.getSecondaryImage());
    }
    return secondaryThumbnail;
  }

  /** The subscribe button, or null when the row has none. */
  public SubscriptionItem getSubscription() {
    if (!profile.hasExtras() || !profile.getExtras().hasPayload()) {
      return null;
    }
    return new SubscriptionItem(profile.getExtras().getPayload());
  }

  public Uri getNavigationEndpoint() {
    return TextUtils.isEmpty(profile.getUrl()) ? null : Uri.parse(profile.getUrl());
  }

  /** A channel row carries no renderer message: it navigates by its address. */
  @Override
  public RootMessage getRenderer() {
    return null;
  }
}
