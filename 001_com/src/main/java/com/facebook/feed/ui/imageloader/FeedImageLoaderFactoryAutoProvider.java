/*
 * Creates FeedImageLoaderFactory with positional arguments in its constructor order. The
 * UserInteractionController is resolved through DefaultUserInteractionController's fromInjector.
 * The Executor is the binding qualified with ForUiThread, which the factory later hands to
 * prefetch preloaders for completion callbacks.
 */
package com.facebook.feed.ui.imageloader;

import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.userinteraction.DefaultUserInteractionController;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.feed.prefs.FeedRendererOptions;
import com.facebook.feed.ui.imageloader.qe.ImagePrefetchingController;
import com.facebook.inject.AbstractProvider;
import com.facebook.lowdatamode.interfaces.LDMAdaptiveFeatureController;

import java.util.concurrent.Executor;

public final class FeedImageLoaderFactoryAutoProvider
    extends AbstractProvider<FeedImageLoaderFactory> {
  @Override
  public final FeedImageLoaderFactory provide() {
    return createFeedImageLoaderFactory();
  }

  private FeedImageLoaderFactory createFeedImageLoaderFactory() {
    return new FeedImageLoaderFactory(    getInstance(FeedImageLoader.class
), getInstance(FeedRendererOptions.class
),
    (ImagePrefetchingController) ImagePrefetchingController.fromInjector(this
    ),
    (UserInteractionController) DefaultUserInteractionController.fromInjector(this
    ),
    (AnalyticsTagger) AnalyticsTagger.fromInjector(this
    ),
    getAnnotatedInstance(Executor.class, ForUiThread.class),
    (LDMAdaptiveFeatureController) LDMAdaptiveFeatureController.fromInjector(this
    ));
  }
}
