/*
 * Supplies a ViewPager with its four dependencies, getting each one through this provider and
 * passing them to injectDependencies in a single call. An instance that is not a ViewPager fails
 * the cast. Any two of these providers compare equal, since the class has no fields.
 */
package com.facebook.reflex.view;

import com.facebook.inject.AbstractComponentProvider;
import com.facebook.reflex.core.NativeComponentFactory;
import com.facebook.reflex.core.ReflexComponentFactory;
import com.facebook.reflex.view.internal.ContentBitmapCache;
import com.facebook.reflex.view.internal.InvalidateLock;
import com.facebook.reflex.view.internal.TilingUtil;

public final class ViewPagerAutoProvider extends AbstractComponentProvider {

  @Override
  public final void inject(Object instance) {
    injectPager((ViewPager) instance);
  }

  private void injectPager(ViewPager ViewPager) {
    ViewPager.injectDependencies(
        (ContentBitmapCache) ContentBitmapCache.getInstance(this),
        (TilingUtil) TilingUtil.getInstance(this),
        (InvalidateLock) getInstance(InvalidateLock.class),
        (ReflexComponentFactory) NativeComponentFactory.getInstance(this));
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof ViewPagerAutoProvider;
  }
}
