/*
 * Supplies the flyout view factory as a FeedFlyoutViewFactory, returned through the
 * FlyoutViewFactory type.
 */
package com.facebook.feed.module;

import com.facebook.feed.flyout.views.FeedFlyoutViewFactory;
import com.facebook.inject.AbstractProvider;
import com.facebook.ufiservices.flyout.views.FlyoutViewFactory;

class NewsFeedModule$FlyoutViewFactoryProvider extends AbstractProvider {
  private NewsFeedModule$FlyoutViewFactoryProvider() {
  }

  NewsFeedModule$FlyoutViewFactoryProvider(byte marker) {
    this();
  }

  @Override
  public Object createInstance() {
    return createViewFactory();
  }

  /**
   * Static because it needs nothing from the injector; each call returns a new instance.
   */
  private static FlyoutViewFactory createViewFactory() {
    return new FeedFlyoutViewFactory();
  }
}
