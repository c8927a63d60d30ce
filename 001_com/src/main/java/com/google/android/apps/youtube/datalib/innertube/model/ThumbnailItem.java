package com.google.android.apps.youtube.datalib.innertube.model;

/** An InnerTube item shown as a thumbnail with a title. */
public interface ThumbnailItem {
  NavigationEndpoint getThumbnail();

  CharSequence getTitle();
}
