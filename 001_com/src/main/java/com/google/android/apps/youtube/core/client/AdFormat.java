package com.google.android.apps.youtube.core.client;

/** The kind of ad an item is, as reported when it is clicked. */
public enum AdFormat {
  DOUBLECLICK_VIDEO_MASTHEAD
}
