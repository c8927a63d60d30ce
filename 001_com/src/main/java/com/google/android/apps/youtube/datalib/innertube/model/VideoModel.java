/*
 * Wraps a video message and exposes its id, title, thumbnail, duration, subtitle, description and
 * renderer for display. The constructor rejects a message that lacks a name, metadata, a
 * timestamp, an icon value or a backup. It reads the duration once into a final field. The other
 * values are computed on first request and cached, so repeated calls return the same objects.
 */
package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.util.ElementFactory;
import com.google.messages.Envelope5;
import com.google.messages.ItemList5;
import com.google.messages.RootMessage;

public final class VideoModel implements InnertubeItemBase, ThumbnailItem {

  private final Envelope5 proto;

  private String videoId;
  private CharSequence title;
  private NavigationEndpoint thumbnail;
  private final long durationMillis;
  private CharSequence subtitle;
  private CharSequence description;
  private RootMessage renderer;

  public VideoModel(Envelope5 proto) {
    this.proto = Preconditions.checkNotNull(proto);
    Preconditions.checkNotEmpty(proto.getName());
    Preconditions.checkArgument(proto.hasMetadata());
    Preconditions.checkArgument(proto.hasTimestampValue());
    Preconditions.checkArgument(proto.hasIconValue());
    Preconditions.checkArgument(proto.hasBackup());
    // getDuration returns this value exactly as read from the timestamp, with no conversion.
    durationMillis = proto.getTimestamp();
  }

  public String getVideoId() {
    if (videoId == null) {
      videoId = proto.getName();
    }
    return videoId;
  }

  public CharSequence getTitle() {
    if (title == null) {
      title = ElementFactory.toSpanned(proto.getMetadata());
    }
    return title;
  }

  public NavigationEndpoint getThumbnail() {
    if (thumbnail == null) {
      ItemList5 entry = null;
      // Only the first entry is used. With no entries the endpoint is built from null rather than
      // skipped, so getThumbnail still returns a new endpoint object.
      if (proto.getEntryCount() > 0) {
        entry = proto.getFirstEntry(0);
      }
      thumbnail = new NavigationEndpoint(entry);
    }
    return thumbnail;
  }

  public long getDuration() {
    return durationMillis;
  }

  public CharSequence getSubtitle() {
    if (subtitle == null) {
      // The constructor already required the icon value, so this test passes for every constructed
      // instance.
      if (proto.hasIconValue()) {
        subtitle = ElementFactory.toSpanned(proto.getIcon());
      }
    }
    return subtitle;
  }

  public CharSequence getDescription() {
    if (description == null) {
      // Owner is optional. Without it this returns null and checks again on each call.
      if (proto.hasOwner()) {
        description = ElementFactory.toSpanned(proto.getOwner());
      }
    }
    return description;
  }

  @Override
  public RootMessage getRenderer() {
    if (renderer == null) {
      // Settings are read on the first call without a presence check, then cached.
      renderer = proto.getSettings();
    }
    return renderer;
  }
}
