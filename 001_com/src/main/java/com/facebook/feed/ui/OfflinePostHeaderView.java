/*
 * A text view that always shows the offline-post header string and receives seven collaborators
 * through its @Inject-marked inject method. The constructor sets the text first and then calls
 * FbInjector.bindViewInstance for this instance. Within the code shown, the injected fields are
 * only stored, never read.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.composer.publish.abtest.OfflinePostingQuickExperiment;
import com.facebook.feed.ui.controllers.OfflinePostHeaderController;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.inject.FbInjector;

import javax.inject.Inject;

/** The header over a post made while offline: it says the post waits to be sent. */
public class OfflinePostHeaderView extends TextView {
  /**
   * Each of these fields stays null until inject runs, so code that uses them must not run before
   * injection.
   */
  private ComposerAnalyticsLogger analyticsLogger;
  private FbNetworkManager networkManager;
  private FeedEventBus feedEventBus;
  private FbBroadcastManager localBroadcastManager;
  private OfflinePostHeaderController controller;
  private OfflinePostingQuickExperiment experiment;
  private QuickExperimentController quickExperimentController;

  public OfflinePostHeaderView(Context context) {
    super(context);
    setText(R.string.feed_offline_post_header);
    // This comes after super and setText, so the view is fully built before anything is bound to
    // it.
    FbInjector.bindViewInstance(OfflinePostHeaderView.class, this);
  }

  /**
   * Marked final so a subclass cannot replace the injection step. It only assigns the fields and
   * does no other work.
   */
  @Inject
  public final void inject(ComposerAnalyticsLogger analyticsLogger, FbNetworkManager networkManager,
      FeedEventBus feedEventBus, FbBroadcastManager localBroadcastManager,
      OfflinePostHeaderController controller, OfflinePostingQuickExperiment experiment,
      QuickExperimentController quickExperimentController) {
    this.analyticsLogger = analyticsLogger;
    this.networkManager = networkManager;
    this.feedEventBus = feedEventBus;
    this.localBroadcastManager = localBroadcastManager;
    this.controller = controller;
    this.experiment = experiment;
    this.quickExperimentController = quickExperimentController;
  }
}
