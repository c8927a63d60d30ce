package com.facebook.feed.module;

import com.facebook.feed.flyout.renderer.FeedFlyoutRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.inject.AbstractProvider;
import com.facebook.ufiservices.flyout.renderer.IFlyoutRenderer;

/**
 * Wraps the injected IFeedUnitRenderer in a FeedFlyoutRenderer. The byte argument is ignored and
 * only makes the class constructible from the module.
 */
class NewsFeedModule$FlyoutRendererProvider extends AbstractProvider<Object> {
  private NewsFeedModule$FlyoutRendererProvider() {
  }

  NewsFeedModule$FlyoutRendererProvider(byte marker) {
    this();
  }

  @Override
  public Object createInstance() {
    return createRenderer();
  }

  private IFlyoutRenderer createRenderer() {
    return new FeedFlyoutRenderer(getInstance(IFeedUnitRenderer.class));
  }
}
