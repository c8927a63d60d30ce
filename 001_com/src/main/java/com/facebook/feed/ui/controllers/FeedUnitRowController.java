package com.facebook.feed.ui.controllers;

import com.facebook.inject.InjectorLike;

/** Controls the rows feed units sit in: the page suggestion card takes it; no built code calls it yet. */
public class FeedUnitRowController {
  private static final FeedUnitRowController INSTANCE = new FeedUnitRowController();

  public static FeedUnitRowController getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
