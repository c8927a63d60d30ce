/*
 * Fills a reflex list view's dependencies when the injector processes it: a clock, the
 * context-scoped invalidate lock, a fresh timing reporter, the content bitmap cache, the
 * process-wide component factory and tiling helper, and a new scrolling-experiment controller.
 */
package com.facebook.reflex.view;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.reflex.abtest.ReflexAndroidScrollingExperimentController;
import com.facebook.reflex.analytics.CheckerboardPeriodicReporter;
import com.facebook.reflex.core.NativeComponentFactory;
import com.facebook.reflex.view.internal.ContentBitmapCache;
import com.facebook.reflex.view.internal.InvalidateLock;
import com.facebook.reflex.view.internal.TilingUtil;

/** Supplies a reflex list's dependencies through its injectDependencies. */
public final class AbstractListViewAutoProvider extends AbstractComponentProvider {
  /**
   * The cast means any object that is not an AbstractListView fails with ClassCastException. Each
   * call builds a new reporter and controller, so lists do not share them; the controller reports
   * false until its initialize is called.
   */
  @Override
  public final void injectComponent(Object instance) {
    ((AbstractListView) instance).injectDependencies(
        RealtimeSinceBootClock.get(),
        (InvalidateLock) getInstance(InvalidateLock.class),
        new CheckerboardPeriodicReporter(),
        ContentBitmapCache.getInstance(this),
        NativeComponentFactory.getInstance(this),
        TilingUtil.getInstance(this),
        new ReflexAndroidScrollingExperimentController(
            (FbSharedPreferences) getInstance(FbSharedPreferences.class)));
  }
}
