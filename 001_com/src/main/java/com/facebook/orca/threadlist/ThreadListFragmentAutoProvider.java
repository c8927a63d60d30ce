/*
 * Injects a ThreadListFragment's dependencies after the fragment exists rather than through its
 * constructor. injectComponent casts the given object and makes a single inject call with every
 * collaborator resolved from the injector. Caches, thread managers, loggers, broadcast managers
 * and UI helpers arrive as ready instances. The current folder arrives as a Lazy, and feature
 * switches arrive as Providers of Boolean or TriState. The fragment must be injected before it
 * touches any of these, and the argument order here is bound to its inject parameter list.
 */
package com.facebook.orca.threadlist;

import android.media.AudioManager;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.analytics.InteractionLogger;
import com.facebook.analytics.impression.ImpressionManager;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.apptab.dummystate.IsHarrisonEnabled;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.chatheads.ipc.ChatHeadsBroadcaster;
import com.facebook.common.android.AndroidModule$LocalBroadcastManagerProvider;
import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.appchoreographer.DefaultAppChoreographer;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.launcher.LauncherHelper;
import com.facebook.common.util.TriState;
import com.facebook.config.application.Product;
import com.facebook.content.SecureContextHelper;
import com.facebook.debug.activitytracer.ActivityTracer;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.interstitial.manager.InterstitialManager;
import com.facebook.messaging.model.folders.FolderName;
import com.facebook.orca.annotations.CurrentFolder;
import com.facebook.orca.annotations.IsMessengerThreadShortcutsEnabled;
import com.facebook.orca.annotations.IsStartNewConversationEnabled;
import com.facebook.orca.banner.annotations.IsConnStatusBannerEnabled;
import com.facebook.orca.cache.ArchiveThreadManager;
import com.facebook.orca.cache.DataCache;
import com.facebook.orca.cache.ReadThreadManager;
import com.facebook.orca.cache.SpamThreadManager;
import com.facebook.orca.chatheads.annotations.IsChatHeadsEnabled;
import com.facebook.orca.common.ui.widgets.AnchorableToast;
import com.facebook.orca.common.util.MessengerSoundUtil;
import com.facebook.orca.connectivity.ConnectionStatusMonitor;
import com.facebook.orca.notify.MessagesNotificationClient;
import com.facebook.orca.notify.NotificationSettingsUtil;
import com.facebook.orca.shortcuts.MessengerShortcutHelper;
import com.facebook.orca.threads.ThreadUnreadCountUtil;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.ui.QuickPromotionFragmentFactory;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.widget.animatablebar.DefaultScrollAwayBarOverListViewController;
import com.facebook.widget.animatablebar.ScrollAwayBarOverListViewController;
import com.facebook.widget.listview.ListViewScrollHelper;
import com.facebook.zero.ui.ZeroIndicatorController;

public final class ThreadListFragmentAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object obj) {
    // Any object that is not a ThreadListFragment fails here with ClassCastException, so this
    // provider must be used only for that type.
    injectThreadListFragment((ThreadListFragment) obj);
  }

  /**
   * Each dependency is resolved at call time, so every injection asks the injector again. Whether
   * the injector returns shared or fresh instances depends on the bindings, not on this code.
   */
  private void injectThreadListFragment(ThreadListFragment threadListFragment) {
    // Arguments are positional and several share a type: four Provider<Boolean> and two
    // Provider<TriState> switches. Reordering them still compiles but silently changes which
    // switch the fragment reads. The providers and the Lazy folder defer their lookup until the
    // fragment calls get. The FbBroadcastManager is chosen by its LocalBroadcast qualifier.
    // LocalBroadcastManager comes from the Android module's provider method rather than a plain
    // type lookup, and other types use their own static getInstance, handed this provider.
    threadListFragment.inject((DataCache) getInstance(DataCache.class), (MessagesNotificationClient) MessagesNotificationClient.getInstance(this), (ThreadListAdapter) ThreadListAdapter.getInstance(this), (ArchiveThreadManager) getInstance(ArchiveThreadManager.class), (SpamThreadManager) getInstance(SpamThreadManager.class), (AnchorableToast) AnchorableToast.getInstance(this), (ErrorMessageGenerator) ErrorMessageGenerator.getInstance(this), (AudioManager) getInstance(AudioManager.class), getLazy(FolderName.class, CurrentFolder.class), (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(this), (ThreadListLoader) ThreadListLoader.getInstance(this), (AnalyticsLogger) getInstance(AnalyticsLogger.class), (AnalyticsTagger) AnalyticsTagger.getInstance(this), (InteractionLogger) InteractionLogger.getInstance(this), (ImpressionManager) ImpressionManager.getInstance(this), (LocalBroadcastManager) AndroidModule$LocalBroadcastManagerProvider.getLocalBroadcastManager(this), (SecureContextHelper) getInstance(SecureContextHelper.class), (ViewerContext) getInstance(ViewerContext.class), (ChatHeadsBroadcaster) ChatHeadsBroadcaster.getInstance(this), (LauncherHelper) LauncherHelper.getInstance(this), (ScrollAwayBarOverListViewController) DefaultScrollAwayBarOverListViewController.getInstance(this), (QuickExperimentController) getInstance(QuickExperimentController.class), (PublisherButtonTextsExperiment) PublisherButtonTextsExperiment.getInstance(this), (ZeroIndicatorController) ZeroIndicatorController.getInstance(this), getProvider(Boolean.class, IsStartNewConversationEnabled.class), (FbErrorReporter) getInstance(FbErrorReporter.class), (AppChoreographer) DefaultAppChoreographer.getInstance(this), (FbBroadcastManager) getInstance(FbBroadcastManager.class, LocalBroadcast.class), (ConnectionStatusMonitor) getInstance(ConnectionStatusMonitor.class), getProvider(Boolean.class, IsConnStatusBannerEnabled.class), (MessengerSoundUtil) MessengerSoundUtil.getInstance(this), (Product) getInstance(Product.class), getProvider(Boolean.class, IsChatHeadsEnabled.class), getProvider(Boolean.class, IsHarrisonEnabled.class), (FbSharedPreferences) getInstance(FbSharedPreferences.class), (ActivityTracer) ActivityTracer.getInstance(this), (InterstitialManager) InterstitialManager.getInstance(this), (QuickPromotionFragmentFactory) QuickPromotionFragmentFactory.getInstance(this), getProvider(TriState.class, IsMessengerThreadShortcutsEnabled.class), (MessengerShortcutHelper) MessengerShortcutHelper.getInstance(this), (ThreadUnreadCountUtil) ThreadUnreadCountUtil.getInstance(this), (ReadThreadManager) getInstance(ReadThreadManager.class), (ListViewScrollHelper) ListViewScrollHelper.getInstance(this), (NotificationSettingsUtil) NotificationSettingsUtil.getInstance(this), getProvider(TriState.class, ThreadListCanMarkUnread.class), (PerformanceLogger) getInstance(PerformanceLogger.class));
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality is by class alone, since the provider holds no state of its own, so any two
    // instances compare equal.
    return obj instanceof ThreadListFragmentAutoProvider;
  }
}
