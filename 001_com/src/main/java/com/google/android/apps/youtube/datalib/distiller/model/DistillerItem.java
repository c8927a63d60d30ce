package com.google.android.apps.youtube.datalib.distiller.model;

import android.net.Uri;

import com.google.android.apps.youtube.datalib.innertube.model.Thumbnail;

import java.util.Collections;
import java.util.List;

/**
 * An item of a discussion stream (a shared video, a comment): its title and subtitle, the video's
 * duration in seconds, its thumbnails and the address its action opens, if it has one.
 */
public class DistillerItem {
  private final String title;
  private final String subtitle;
  private final int duration;
  private final List<Thumbnail> thumbnails;
  private final Uri action;

  public DistillerItem(String title, String subtitle, int duration, List<Thumbnail> thumbnails,
      Uri action) {
    this.title = title;
    this.subtitle = subtitle;
    this.duration = duration;
    this.thumbnails = thumbnails == null ? Collections.<Thumbnail>emptyList() : thumbnails;
    this.action = action;
  }

  public String getTitle() {
    return title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public int getDuration() {
    return duration;
  }

  public boolean hasAction() {
    return action != null;
  }

  public Uri getAction() {
    return action;
  }

  /** The narrowest thumbnail at least size pixels wide; when none is, the widest; else null. */
  public Uri getThumbnailUri(int size) {
    Thumbnail best = null;
    for (Thumbnail thumbnail : thumbnails) {
      boolean covers = thumbnail.width >= size;
      if (best == null || (covers ? best.width < size || thumbnail.width < best.width
          : best.width < size && thumbnail.width > best.width)) {
        best = thumbnail;
      }
    }
    return best == null ? null : best.getUri();
  }
}
