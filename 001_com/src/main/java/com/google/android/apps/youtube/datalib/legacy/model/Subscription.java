package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;

/** A subscription of the signed-in user: to a channel, a user, favourites, a playlist or a query. */
public final class Subscription {

  /** What a subscription follows. */
  public enum Type {
    CHANNEL, USER, FAVORITES, PLAYLIST, QUERY, UNKNOWN
  }

  public final Type type;
  public final String title;
  public final Uri editUri;

  public Subscription(Type type, String title, Uri editUri) {
    this.type = type;
    this.title = title;
    this.editUri = editUri;
  }
}
