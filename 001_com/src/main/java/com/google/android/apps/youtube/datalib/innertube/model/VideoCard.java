/*
 * Reads a card's Document2 message on demand. The text fields become Spanned through
 * ElementFactory and are null when the message lacks them. The thumbnail set is built on first use
 * and kept, and the renderer is the message's style field.
 */
package com.google.android.apps.youtube.datalib.innertube.model;

import android.text.Spanned;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.util.ElementFactory;
import com.google.messages.Document2;
import com.google.messages.RootMessage;

/** A video shown as a card: picture, title, and the optional subtitle and badge (null if absent). */
public final class VideoCard implements InnertubeItemBase, ThumbnailItem {
  private final Document2 proto;
  private NavigationEndpoint thumbnail;

  public VideoCard(Document2 proto) {
    this.proto = Preconditions.checkNotNull(proto);
  }

  @Override
  public NavigationEndpoint getThumbnail() {
    if (thumbnail == null) {
      thumbnail = new NavigationEndpoint(proto.getMeta());
    }
    return thumbnail;
  }

  @Override
  public Spanned getTitle() {
    // The title is optional here as well, so code that calls ThumbnailItem.getTitle on a card must
    // handle null.
    return proto.hasBody() ? ElementFactory.toSpanned(proto.getBody()) : null;
  }

  public Spanned getSubtitle() {
    return proto.hasFooter() ? ElementFactory.toSpanned(proto.getFooter()) : null;
  }

  public Spanned getBadge() {
    return proto.hasAppendix() ? ElementFactory.toSpanned(proto.getAppendix()) : null;
  }

  @Override
  public RootMessage getRenderer() {
    return proto.getStyle();
  }
}
