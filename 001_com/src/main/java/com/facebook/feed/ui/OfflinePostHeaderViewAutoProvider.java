/*
 * Injects an OfflinePostHeaderView's dependencies by resolving each one from this provider and
 * passing them to the view's inject method in its parameter order. injectMembers casts the target,
 * so anything other than an OfflinePostHeaderView throws ClassCastException. equals treats every
 * instance of this provider class as equal.
 */
package com.facebook.feed.ui;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.composer.publish.abtest.OfflinePostingQuickExperiment;
import com.facebook.feed.ui.controllers.OfflinePostHeaderController;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.inject.AbstractComponentProvider;

public final class OfflinePostHeaderViewAutoProvider
  extends AbstractComponentProvider
{
  @Override
  public final boolean equals(Object o)
  {
    return o instanceof OfflinePostHeaderViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object target)
  {
    injectOfflinePostHeaderView((OfflinePostHeaderView)target);
  }

  private void injectOfflinePostHeaderView(OfflinePostHeaderView component)
  {
    // Argument order must match inject's parameters. The broadcast manager requested is the
    // LocalBroadcast-annotated binding, not the unannotated one.
    component.inject(
      (ComposerAnalyticsLogger)ComposerAnalyticsLogger.getInstance(this),
      (FbNetworkManager) getInstance(FbNetworkManager.class),
      (FeedEventBus)FeedEventBus.getInstance(this),
      (FbBroadcastManager) getAnnotatedInstance(FbBroadcastManager.class, LocalBroadcast.class),
      (OfflinePostHeaderController)OfflinePostHeaderController.getInstance(this),
      (OfflinePostingQuickExperiment)OfflinePostingQuickExperiment.getInstance(this),
      (QuickExperimentController) getInstance(QuickExperimentController.class)
    );
  }
}
