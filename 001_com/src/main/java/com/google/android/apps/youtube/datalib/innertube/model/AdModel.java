/*
 * Wraps an ad message and turns its parts into display values: text fields, navigation endpoints,
 * image and video URIs and renderer messages. Most getters build their value on the first call and
 * keep it in a field, so later calls return the same object. The constructor rejects a message
 * with no name, no target or a null meta. Because of that, getAdId, getTitle and getRenderer read
 * those fields without further checks. The optional parts (description, byline, footer, badge, ad
 * renderer) return null when their field is absent.
 */
package com.google.android.apps.youtube.datalib.innertube.model;

import android.net.Uri;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.AdFormat;
import com.google.android.apps.youtube.datalib.innertube.util.ElementFactory;
import com.google.messages.PageDocument2;
import com.google.messages.RootMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdModel implements InnertubeItemBase {

  private final PageDocument2 proto;

  private NavigationEndpoint thumbnail;
  private CharSequence title;
  private CharSequence description;
  private CharSequence byline;
  private CharSequence footer;
  private NavigationEndpoint endpoint;
  private CharSequence badge;
  private RootMessage renderer;
  private List imageUrls;
  private List videoUrls;

  public AdModel(PageDocument2 proto) {
    // checkNotNull hands back its argument, so the null check and the assignment happen in one
    // step before the other fields are read.
    this.proto = (PageDocument2) Preconditions.checkNotNull(proto);
    Preconditions.checkNotEmpty(proto.getName());
    Preconditions.checkArgument(proto.hasTarget());
    Preconditions.checkNotNull(proto.getMeta());
  }

  public final String getAdId() {
    return proto.getName();
  }

  public final NavigationEndpoint getThumbnail() {
    if (thumbnail == null) {
      thumbnail = new NavigationEndpoint(proto.getSource());
    }
    return thumbnail;
  }

  public final CharSequence getTitle() {
    if (title == null) {
      title = ElementFactory.toSpanned(proto.getTarget());
    }
    return title;
  }

  public final CharSequence getDescription() {
    if (description == null) {
      // A value is cached only once one has been built. With no fallback this returns null and
      // repeats the presence check on every call.
      if (proto.hasFallback()) {
        description = ElementFactory.toSpanned(proto.getFallback());
      }
    }
    return description;
  }

  public final CharSequence getByline() {
    if (byline == null) {
      if (proto.hasAnchor()) {
        byline = ElementFactory.toSpanned(proto.getAnchor());
      }
    }
    return byline;
  }

  public final CharSequence getFooter() {
    if (footer == null) {
      if (proto.hasFooter()) {
        footer = ElementFactory.toSpanned(proto.getFooter());
      }
    }
    return footer;
  }

  public final NavigationEndpoint getEndpoint() {
    if (endpoint == null) {
      endpoint = new NavigationEndpoint(proto.getExtra());
    }
    return endpoint;
  }

  public final CharSequence getBadge() {
    if (badge == null) {
      if (proto.hasHint()) {
        badge = ElementFactory.toSpanned(proto.getHint());
      }
    }
    return badge;
  }

  @Override
  public final RootMessage getRenderer() {
    return proto.getMeta();
  }

  public final RootMessage getAdRenderer() {
    if (renderer == null) {
      // Returns the message of the first summary item only when meta is present, the summary has
      // at least one item and that first item carries a message. In any other case it returns
      // null, and the conditions are checked again on the next call.
      if (proto.hasMeta() && !proto.getSummary().getItems().isEmpty()
          && proto.getSummary().getItem(0).hasMessage()) {
        renderer = proto.getSummary().getItem(0).getMessage();
      }
    }
    return renderer;
  }

  public final List getImageUrls() {
    if (imageUrls == null) {
      // With no tags this returns Collections.emptyList(), which is immutable. Otherwise each tag
      // string is parsed into a Uri in order, so two tags give a two-element mutable list, and
      // that list is the same one returned on later calls.
      if (proto.getTagCount() == 0) {
        imageUrls = Collections.emptyList();
      } else {
        imageUrls = new ArrayList(proto.getTagCount());
        for (String url: (List<String>) proto.getTags()) {
          imageUrls.add(Uri.parse(url));
        }
      }
    }
    return imageUrls;
  }

  public final List getVideoUrls() {
    if (videoUrls == null) {
      // Same shape as getImageUrls, but built from the note strings.
      if (proto.getNoteCount() == 0) {
        videoUrls = Collections.emptyList();
      } else {
        videoUrls = new ArrayList(proto.getNoteCount());
        for (String url: (List<String>) proto.getNotes()) {
          videoUrls.add(Uri.parse(url));
        }
      }
    }
    return videoUrls;
  }

  /**
   * Static and independent of any message, so every ad reports this one format constant.
   */
  public static AdFormat getAdFormat() {
    return AdFormat.DOUBLECLICK_VIDEO_MASTHEAD;
  }
}
