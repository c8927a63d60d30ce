package com.facebook.feed.ui.attachments;

import com.facebook.inject.InjectorLike;

/** How the feed lays out a story's grid of photos. */
public class PhotoGridProperties {
  private static final PhotoGridProperties INSTANCE = new PhotoGridProperties();

  public static PhotoGridProperties fromInjector(InjectorLike injector) {
    return INSTANCE;
  }
}
