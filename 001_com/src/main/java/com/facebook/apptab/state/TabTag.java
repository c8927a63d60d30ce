package com.facebook.apptab.state;

/** A tab of the main tab bar, under the name its fragment is tagged with. */
public enum TabTag {
  FEED("feed"),
  REQUESTS("requests"),
  MESSAGES("messages"),
  NOTIFICATIONS("notifications"),
  BOOKMARKS("bookmarks");

  public final String tag;

  TabTag(String tag) {
    this.tag = tag;
  }
}
