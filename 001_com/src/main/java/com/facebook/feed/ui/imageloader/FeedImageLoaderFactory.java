/*
 * Holds one injected FeedImageLoader and builds the two list-view preloaders that feed lists use
 * with it: one that prefetches images and one that warms them. Both factory methods read feature
 * flags each time they are called and return null when their feature is off, so callers must
 * handle a missing preloader. Each preloader receives the same loader and the same
 * ImagePrefetchingController, which supplies their buffer sizes.
 */
package com.facebook.feed.ui.imageloader;

import android.widget.BaseAdapter;

import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.feed.prefs.FeedRendererOptions;
import com.facebook.feed.ui.imageloader.qe.ImagePrefetchingController;
import com.facebook.inject.ContextScoped;
import com.facebook.lowdatamode.interfaces.LDMAdaptiveFeatureController;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.listview.ListViewPreloader;

import java.util.concurrent.Executor;

import javax.inject.Inject;

@ContextScoped
public class FeedImageLoaderFactory {
  private final FeedImageLoader imageLoader;
  private final FeedRendererOptions rendererOptions;
  private final UserInteractionController userInteractionController;
  private final AnalyticsTagger analyticsTagger;
  @ForUiThread
  private final Executor uiExecutor;
  private final ImagePrefetchingController imagePrefetchingController;
  private final LDMAdaptiveFeatureController adaptiveFeatureController;

  @Inject
  public FeedImageLoaderFactory(
    FeedImageLoader feedImageLoader,
    FeedRendererOptions rendererOptions,
    ImagePrefetchingController imagePrefetchingController,
    UserInteractionController userInteractionController,
    AnalyticsTagger analyticsTagger,
    @ForUiThread Executor uiExecutor,
    LDMAdaptiveFeatureController ldmAdaptiveFeatureController) {
    this.imageLoader = feedImageLoader;
    this.rendererOptions = rendererOptions;
    this.userInteractionController = userInteractionController;
    this.analyticsTagger = analyticsTagger;
    this.uiExecutor = uiExecutor;
    this.imagePrefetchingController = imagePrefetchingController;
    this.adaptiveFeatureController = ldmAdaptiveFeatureController;
  }

  /**
   * Returns the injected loader, the same instance given to every preloader this factory creates.
   */
  public final FeedImageLoader getImageLoader() {
    return this.imageLoader;
  }

  public final ListViewPreloader createPrefetchViewPreloader(
    BetterListView listView, BaseAdapter adapter
  ) {
    // Both conditions are required. For example, if the adaptive feature controller reports
    // enabled, the result is null even when imagePrefetchEnabled is true. The tag context is taken
    // from the list view so prefetch requests carry that list's analytics tagging.
    if (!this.adaptiveFeatureController.isEnabled() && this.rendererOptions.imagePrefetchEnabled) {
      return new FeedImagePrefetchViewPreloader(
        listView,
        adapter,
        this.imageLoader,
        this.imagePrefetchingController,
        this.userInteractionController,
        this.uiExecutor,
        AnalyticsTagger.getTagContext(listView)
      );
    }
    // A null result means no prefetching for this list; the caller has to check before using it.
    return null;
  }

  public final ListViewPreloader createWarmerViewPreloader(
    BetterListView listView, BaseAdapter adapter
  ) {
    // Warming depends only on imageWarmingEnabled. It ignores the adaptive feature controller that
    // gates prefetching.
    if (!this.rendererOptions.imageWarmingEnabled) {
      return null;
    }

    return new FeedImageWarmerViewPreloader(
      listView,
      adapter,
      this.imageLoader,
      this.imagePrefetchingController,
      this.userInteractionController
    );
  }
}
