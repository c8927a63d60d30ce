package com.facebook.feed.renderer.recycle;

import com.facebook.inject.AbstractProvider;

/** Builds LegacyFeedRecyclableViewsDeclaration (it takes nothing from the injector). */
public class LegacyFeedRecyclableViewsDeclarationAutoProvider extends AbstractProvider<LegacyFeedRecyclableViewsDeclaration> {
  @Override
  public LegacyFeedRecyclableViewsDeclaration get() {
    return new LegacyFeedRecyclableViewsDeclaration();
  }
}
