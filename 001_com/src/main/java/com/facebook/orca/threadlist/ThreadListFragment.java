/*
 * Shows the current folder's threads through ThreadListAdapter and fetches them with
 * ThreadListLoader. onCreate injects the collaborators, and onCreateView builds the list and its
 * click handler. onResume registers for thread-update broadcasts and loads, preferring the cache
 * if it is up to date; onPause unregisters, so no reloads happen while paused. Each load result
 * replaces the adapter's list and toggles the empty view. A tap builds an intent carrying the
 * thread id and starts the thread view.
 */
package com.facebook.orca.threadlist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.analytics.InteractionLogger;
import com.facebook.analytics.impression.ImpressionManager;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.fragment.FbFragment;
import com.facebook.chatheads.ipc.ChatHeadsBroadcaster;
import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.launcher.LauncherHelper;
import com.facebook.common.util.TriState;
import com.facebook.config.application.Product;
import com.facebook.content.SecureContextHelper;
import com.facebook.debug.activitytracer.ActivityTracer;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.inject.Lazy;
import com.facebook.interstitial.manager.InterstitialManager;
import com.facebook.messaging.model.folders.FolderName;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadsCollection;
import com.facebook.orca.app.MessagesBroadcaster;
import com.facebook.orca.cache.ArchiveThreadManager;
import com.facebook.orca.cache.DataCache;
import com.facebook.orca.cache.ReadThreadManager;
import com.facebook.orca.cache.SpamThreadManager;
import com.facebook.orca.common.ui.widgets.AnchorableToast;
import com.facebook.orca.common.util.MessengerSoundUtil;
import com.facebook.orca.connectivity.ConnectionStatusMonitor;
import com.facebook.orca.notify.MessagesNotificationClient;
import com.facebook.orca.notify.NotificationSettingsUtil;
import com.facebook.orca.shortcuts.MessengerShortcutHelper;
import com.facebook.orca.threads.ThreadUnreadCountUtil;
import com.facebook.orca.threadview.ThreadViewActivity;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.ui.QuickPromotionFragmentFactory;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.widget.animatablebar.ScrollAwayBarOverListViewController;
import com.facebook.widget.listview.ListViewScrollHelper;
import com.facebook.zero.ui.ZeroIndicatorController;

import javax.inject.Provider;

/**
 * The thread list: the current folder's threads, newest first, each with its name, snippet,
 * date and unread state, as the messages queue gives them (the cache, else the server). It loads
 * again when messaging data changes; tapping a thread opens it in the thread view.
 */
public class ThreadListFragment extends FbFragment {
  /**
   * These fields are set by inject(), which runs from onCreate, so they stay null until then.
   * onCreateView and the later lifecycle callbacks come after onCreate, which is why they may use
   * them.
   */
  private DataCache dataCache;
  private MessagesNotificationClient messagesNotificationClient;
  private ThreadListAdapter threadListAdapter;
  private ArchiveThreadManager archiveThreadManager;
  private SpamThreadManager spamThreadManager;
  private AnchorableToast anchorableToast;
  private ErrorMessageGenerator errorMessageGenerator;
  private AudioManager audioManager;
  /**
   * The folder is read through this Lazy only when load() calls get(), not at injection time. A
   * folder change therefore applies from the next load on.
   */
  private Lazy<FolderName> currentFolderFolderName;
  private BlueServiceOperationFactory blueServiceOperationFactory;
  /**
   * Does the actual fetch. load() passes it the folder, a freshness setting and a callback that
   * fills the adapter or reports the failure.
   */
  private ThreadListLoader threadListLoader;
  private AnalyticsLogger analyticsLogger;
  private AnalyticsTagger analyticsTagger;
  private InteractionLogger interactionLogger;
  private ImpressionManager impressionManager;
  private LocalBroadcastManager localBroadcastManager;
  private SecureContextHelper secureContextHelper;
  private ViewerContext viewerContext;
  private ChatHeadsBroadcaster chatHeadsBroadcaster;
  private LauncherHelper launcherHelper;
  private ScrollAwayBarOverListViewController scrollAwayBarOverListViewController;
  private QuickExperimentController quickExperimentController;
  private PublisherButtonTextsExperiment publisherButtonTextsExperiment;
  private ZeroIndicatorController zeroIndicatorController;
  private Provider<Boolean> isStartNewConversationEnabledProvider;
  private FbErrorReporter fbErrorReporter;
  private AppChoreographer appChoreographer;
  private FbBroadcastManager localBroadcast;
  private ConnectionStatusMonitor connectionStatusMonitor;
  private Provider<Boolean> isConnStatusBannerEnabledProvider;
  private MessengerSoundUtil messengerSoundUtil;
  private Product product;
  private Provider<Boolean> isChatHeadsEnabledProvider;
  private Provider<Boolean> isHarrisonEnabledProvider;
  private FbSharedPreferences fbSharedPreferences;
  private ActivityTracer activityTracer;
  private InterstitialManager interstitialManager;
  private QuickPromotionFragmentFactory quickPromotionFragmentFactory;
  private Provider<TriState> isMessengerThreadShortcutsEnabledProvider;
  private MessengerShortcutHelper messengerShortcutHelper;
  private ThreadUnreadCountUtil threadUnreadCountUtil;
  private ReadThreadManager readThreadManager;
  private ListViewScrollHelper listViewScrollHelper;
  private NotificationSettingsUtil notificationSettingsUtil;
  private Provider<TriState> threadListCanMarkUnreadProvider;
  private PerformanceLogger performanceLogger;

  /**
   * Both views come from the inflated layout in onCreateView. The load callback touches emptyView,
   * so loads must not start before the view exists, which holds because the first load runs in
   * onResume.
   */
  private ListView listView;
  private View emptyView;
  /**
   * The intent's contents are ignored, so every broadcast of either registered action reloads the
   * whole list. These reloads accept stale data, unlike the cache-if-up-to-date freshness used on
   * resume.
   */
  private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      load(DataFreshnessParam.STALE_DATA_OKAY);
    }
  };

  /**
   * Stores each collaborator as given, without null checks; the fields above are filled only from
   * here.
   */
  public void inject(DataCache dataCache,
      MessagesNotificationClient messagesNotificationClient,
      ThreadListAdapter threadListAdapter,
      ArchiveThreadManager archiveThreadManager,
      SpamThreadManager spamThreadManager,
      AnchorableToast anchorableToast,
      ErrorMessageGenerator errorMessageGenerator,
      AudioManager audioManager,
      Lazy<FolderName> currentFolderFolderName,
      BlueServiceOperationFactory blueServiceOperationFactory,
      ThreadListLoader threadListLoader,
      AnalyticsLogger analyticsLogger,
      AnalyticsTagger analyticsTagger,
      InteractionLogger interactionLogger,
      ImpressionManager impressionManager,
      LocalBroadcastManager localBroadcastManager,
      SecureContextHelper secureContextHelper,
      ViewerContext viewerContext,
      ChatHeadsBroadcaster chatHeadsBroadcaster,
      LauncherHelper launcherHelper,
      ScrollAwayBarOverListViewController scrollAwayBarOverListViewController,
      QuickExperimentController quickExperimentController,
      PublisherButtonTextsExperiment publisherButtonTextsExperiment,
      ZeroIndicatorController zeroIndicatorController,
      Provider<Boolean> isStartNewConversationEnabledProvider,
      FbErrorReporter fbErrorReporter,
      AppChoreographer appChoreographer,
      FbBroadcastManager localBroadcast,
      ConnectionStatusMonitor connectionStatusMonitor,
      Provider<Boolean> isConnStatusBannerEnabledProvider,
      MessengerSoundUtil messengerSoundUtil,
      Product product,
      Provider<Boolean> isChatHeadsEnabledProvider,
      Provider<Boolean> isHarrisonEnabledProvider,
      FbSharedPreferences fbSharedPreferences,
      ActivityTracer activityTracer,
      InterstitialManager interstitialManager,
      QuickPromotionFragmentFactory quickPromotionFragmentFactory,
      Provider<TriState> isMessengerThreadShortcutsEnabledProvider,
      MessengerShortcutHelper messengerShortcutHelper,
      ThreadUnreadCountUtil threadUnreadCountUtil,
      ReadThreadManager readThreadManager,
      ListViewScrollHelper listViewScrollHelper,
      NotificationSettingsUtil notificationSettingsUtil,
      Provider<TriState> threadListCanMarkUnreadProvider,
      PerformanceLogger performanceLogger) {
    this.dataCache = dataCache;
    this.messagesNotificationClient = messagesNotificationClient;
    this.threadListAdapter = threadListAdapter;
    this.archiveThreadManager = archiveThreadManager;
    this.spamThreadManager = spamThreadManager;
    this.anchorableToast = anchorableToast;
    this.errorMessageGenerator = errorMessageGenerator;
    this.audioManager = audioManager;
    this.currentFolderFolderName = currentFolderFolderName;
    this.blueServiceOperationFactory = blueServiceOperationFactory;
    this.threadListLoader = threadListLoader;
    this.analyticsLogger = analyticsLogger;
    this.analyticsTagger = analyticsTagger;
    this.interactionLogger = interactionLogger;
    this.impressionManager = impressionManager;
    this.localBroadcastManager = localBroadcastManager;
    this.secureContextHelper = secureContextHelper;
    this.viewerContext = viewerContext;
    this.chatHeadsBroadcaster = chatHeadsBroadcaster;
    this.launcherHelper = launcherHelper;
    this.scrollAwayBarOverListViewController = scrollAwayBarOverListViewController;
    this.quickExperimentController = quickExperimentController;
    this.publisherButtonTextsExperiment = publisherButtonTextsExperiment;
    this.zeroIndicatorController = zeroIndicatorController;
    this.isStartNewConversationEnabledProvider = isStartNewConversationEnabledProvider;
    this.fbErrorReporter = fbErrorReporter;
    this.appChoreographer = appChoreographer;
    this.localBroadcast = localBroadcast;
    this.connectionStatusMonitor = connectionStatusMonitor;
    this.isConnStatusBannerEnabledProvider = isConnStatusBannerEnabledProvider;
    this.messengerSoundUtil = messengerSoundUtil;
    this.product = product;
    this.isChatHeadsEnabledProvider = isChatHeadsEnabledProvider;
    this.isHarrisonEnabledProvider = isHarrisonEnabledProvider;
    this.fbSharedPreferences = fbSharedPreferences;
    this.activityTracer = activityTracer;
    this.interstitialManager = interstitialManager;
    this.quickPromotionFragmentFactory = quickPromotionFragmentFactory;
    this.isMessengerThreadShortcutsEnabledProvider = isMessengerThreadShortcutsEnabledProvider;
    this.messengerShortcutHelper = messengerShortcutHelper;
    this.threadUnreadCountUtil = threadUnreadCountUtil;
    this.readThreadManager = readThreadManager;
    this.listViewScrollHelper = listViewScrollHelper;
    this.notificationSettingsUtil = notificationSettingsUtil;
    this.threadListCanMarkUnreadProvider = threadListCanMarkUnreadProvider;
    this.performanceLogger = performanceLogger;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onCreateView reads threadListAdapter, so injection has to happen here, after super.onCreate
    // and before the view is built.
    getInjector().injectComponent(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself; attaching it here as well would add it twice.
    View view = inflater.inflate(R.layout.orca_thread_list_fragment, container, false);
    listView = (ListView) view.findViewById(R.id.thread_list);
    emptyView = view.findViewById(R.id.thread_list_empty);
    listView.setAdapter(threadListAdapter);
    // The click handler fetches the summary by position from the adapter's current list, so a tap
    // always maps to whatever list was last set.
    listView.setOnItemClickListener(
        (parent, item, position, id) -> openThread(threadListAdapter.getItem(position)));
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The receiver is live only between onResume and onPause. Updates missed while paused are
    // covered by the load that runs on the next resume.
    IntentFilter filter = new IntentFilter(MessagesBroadcaster.ACTION_THREADS_UPDATED);
    filter.addAction(MessagesBroadcaster.ACTION_THREAD_UPDATED);
    localBroadcast.registerReceiver(updateReceiver, filter);
    // The load runs after the receiver is registered, so an update broadcast that arrives during
    // this load still triggers a reload instead of being missed.
    load(DataFreshnessParam.PREFER_CACHE_IF_UP_TO_DATE);
  }

  @Override
  public void onPause() {
    // Unregistering here pairs with the registration in onResume. A receiver left registered would
    // keep reloading a fragment that is no longer in the foreground.
    localBroadcast.unregisterReceiver(updateReceiver);
    super.onPause();
  }

  /**
   * Both the resume path and the broadcast path come here. The folder and the freshness are the
   * only inputs, and the callback decides what reaches the screen.
   */
  private void load(DataFreshnessParam freshness) {
    threadListLoader.load(currentFolderFolderName.get(), freshness,
        new ThreadListLoader.Callback() {
          @Override
          public void onLoaded(ThreadsCollection threads) {
            // The adapter's list is replaced, not merged, so threads missing from the new
            // collection vanish from the screen.
            threadListAdapter.setThreads(threads.getThreads());
            // The empty view shows only when the count is zero. For example, a count of 3 hides it
            // and a count of 0 shows it over an empty list.
            emptyView.setVisibility(threads.getCount() == 0 ? View.VISIBLE : View.GONE);
          }

          @Override
          public void onFailed(Throwable error) {
            // Every failure is reported with the error's toString, whether or not the toast below
            // can be shown.
            fbErrorReporter.softReport("thread_list_load", error.toString());
            // The callback can arrive after the fragment is detached. getActivity() is then null
            // and getString would throw IllegalStateException, so the toast is skipped but the
            // failure is still reported.
            if (getActivity() != null) {
              anchorableToast.show(getString(R.string.thread_list_load_failed));
            }
          }
        });
  }

  /**
   * Only the thread id travels in the intent; no other field of the summary is passed to the
   * thread view.
   */
  private void openThread(ThreadSummary thread) {
    Intent intent = new Intent(getActivity(), ThreadViewActivity.class);
    intent.putExtra(ThreadViewActivity.EXTRA_THREAD_ID, thread.threadId);
    secureContextHelper.startFacebookActivity(intent, getActivity());
  }
}
