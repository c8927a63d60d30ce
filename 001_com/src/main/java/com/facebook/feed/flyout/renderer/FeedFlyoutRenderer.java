package com.facebook.feed.flyout.renderer;

import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.ufiservices.flyout.renderer.IFlyoutRenderer;

/** The news feed's flyout renderer, over the feed's unit renderer. */
public class FeedFlyoutRenderer implements IFlyoutRenderer {
  private final IFeedUnitRenderer feedUnitRenderer;

  public FeedFlyoutRenderer(IFeedUnitRenderer feedUnitRenderer) {
    this.feedUnitRenderer = feedUnitRenderer;
  }
}
