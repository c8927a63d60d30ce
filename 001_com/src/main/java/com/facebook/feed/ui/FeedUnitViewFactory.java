package com.facebook.feed.ui;

import com.facebook.inject.InjectorLike;

/** Makes the views of feed units: the page suggestion card takes it; no built code asks it for a view yet. */
public class FeedUnitViewFactory {
  private static final FeedUnitViewFactory INSTANCE = new FeedUnitViewFactory();

  public static FeedUnitViewFactory getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
