package com.facebook.feed.renderer;

import com.facebook.inject.AbstractProvider;

/** Builds DefaultFeedUnitRenderer (it takes nothing from the injector). */
public class DefaultFeedUnitRendererAutoProvider extends AbstractProvider<DefaultFeedUnitRenderer> {
  @Override
  public DefaultFeedUnitRenderer get() {
    return new DefaultFeedUnitRenderer();
  }
}
