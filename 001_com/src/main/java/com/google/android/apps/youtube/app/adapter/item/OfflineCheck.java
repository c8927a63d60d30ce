package com.google.android.apps.youtube.app.adapter.item;

import android.text.TextUtils;

import com.google.feed.Metadata;

/** Whether a feed item's resource can be shown and saved: it must name what it points to. */
public final class OfflineCheck {
  private OfflineCheck() {}

  public static boolean isOfflineable(Metadata resource) {
    return resource != null && !TextUtils.isEmpty(resource.getName());
  }
}
