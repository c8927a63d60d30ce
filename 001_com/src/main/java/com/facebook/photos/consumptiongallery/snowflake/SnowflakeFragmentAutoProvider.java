/*
 * Fills a SnowflakeFragment's dependencies with one call to its injectDependencies, which takes
 * thirteen values from the injector. Eleven are instances looked up by type. Two of those also
 * need a qualifier annotation: the UI-thread Executor and the vertical-dismiss TriState. The last
 * two are providers rather than instances, one for the image fetcher and one for cached bitmaps.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.app.ActivityManager;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.common.util.TriState;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.photos.annotation.IsSnowflakeVerticalDismissEnabled;
import com.facebook.photos.base.util.CachedBitmapProvider;
import com.facebook.photos.consumptiongallery.ConsumptionUfiController;
import com.facebook.photos.consumptiongallery.ConsumptionUxAdapter;
import com.facebook.photos.consumptiongallery.GalleryMenuDelegate;
import com.facebook.ui.animations.ViewAnimatorFactory;
import com.facebook.ui.drawers.DrawerController;
import com.facebook.ui.images.fetch.FetchImageExecutor;

import java.util.concurrent.Executor;

/** Injects a SnowflakeFragment. */
public final class SnowflakeFragmentAutoProvider extends AbstractComponentProvider {
  /**
   * The argument order must match the parameter order of injectDependencies. The object must be a
   * SnowflakeFragment, or the cast throws ClassCastException.
   */
  @Override
  public final void injectComponent(Object object) {
    ((SnowflakeFragment) object).injectDependencies(
        (DrawerController) getInstance(DrawerController.class),
        (ConsumptionUxAdapter) getInstance(ConsumptionUxAdapter.class),
        (GalleryMenuDelegate) getInstance(GalleryMenuDelegate.class),
        (UserInteractionController) getInstance(UserInteractionController.class),
        (ConsumptionUfiController) getInstance(ConsumptionUfiController.class),
        (Executor) getInstance(Executor.class, ForUiThread.class),
        (ActivityManager) getInstance(ActivityManager.class),
        (AnalyticsLogger) getInstance(AnalyticsLogger.class),
        (ViewAnimatorFactory) getInstance(ViewAnimatorFactory.class),
        (PerformanceLogger) getInstance(PerformanceLogger.class),
        (TriState) getInstance(TriState.class, IsSnowflakeVerticalDismissEnabled.class),
        getProvider(FetchImageExecutor.class),
        CachedBitmapProvider.getProvider(this));
  }
}
