/*
 * Shows one thread, named by the ARG_THREAD_ID argument. The title is set from the cached summary,
 * and a child ThreadViewMessagesFragment gets the same arguments. The fragment's work follows the
 * lifecycle: onCreate injects the dependencies, onCreateView sets the title, onViewCreated adds
 * the child, onResume starts a load, and onPause undoes the foreground flag that onResume set. The
 * thread id in the arguments is the one shared key every step reads. The ThreadSummary is fetched
 * afresh from DataCache each time rather than held in a field. Each resume starts a new
 * ThreadViewLoader load, whose result either asks the child to show messages or shows a failure
 * toast.
 */
package com.facebook.orca.threadview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.actionbar.ActionBarFragmentOverrider;
import com.facebook.analytics.InteractionLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.appirater.InternalStarRatingController;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.util.TriState;
import com.facebook.config.application.FbAppType;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.analytics.MessagingAnalyticsLogger;
import com.facebook.orca.cache.ArchiveThreadManager;
import com.facebook.orca.cache.DataCache;
import com.facebook.orca.cache.ReadThreadManager;
import com.facebook.orca.cache.SpamThreadManager;
import com.facebook.orca.common.ui.widgets.AnchorableToast;
import com.facebook.orca.common.ui.widgets.text.MessengerThreadNameViewDataFactory;
import com.facebook.orca.connectivity.ConnectionStatusMonitor;
import com.facebook.orca.fbwebrtc.VoipCallHandler;
import com.facebook.orca.fbwebrtc.VoipInfoLoader;
import com.facebook.orca.notify.MessagesNotificationClient;
import com.facebook.orca.notify.NotificationSettingsUtil;
import com.facebook.orca.send.ui.SendDialogUtils;
import com.facebook.orca.threads.ThreadUnreadCountUtil;
import com.facebook.orca.users.CanonicalThreadPresenceHelper;
import com.facebook.orca.users.MessengerUserCheckHelper;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.presence.PresenceManager;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.fragmentpool.FragmentPoolFactory;

import javax.inject.Provider;

/**
 * The thread view: the thread's title over its messages (ThreadViewMessagesFragment). While it
 * is on screen the thread counts as in the foreground, so its new messages raise no
 * notification, and an unread thread is marked read.
 */
public class ThreadViewFragment extends FbFragment {
  /**
   * Argument key for the thread id. Package-private so code in this package, such as create, can
   * use it.
   */
  static final String ARG_THREAD_ID = "thread_id";

  /**
   * Every dependency field is null until onCreate has run injection, so none may be used earlier,
   * for example from a constructor.
   */
  private ThreadViewLoader threadViewLoader;
  private MessagesNotificationClient messagesNotificationClient;
  private FbSharedPreferences fbSharedPreferences;
  private AnchorableToast anchorableToast;
  private ErrorMessageGenerator errorMessageGenerator;
  private NotificationSettingsUtil notificationSettingsUtil;
  private ArchiveThreadManager archiveThreadManager;
  private SpamThreadManager spamThreadManager;
  private ReadThreadManager readThreadManager;
  private AnalyticsLogger analyticsLogger;
  private CanonicalThreadPresenceHelper canonicalThreadPresenceHelper;
  private ThreadViewTitleHelper threadViewTitleHelper;
  private BlueServiceOperationFactory blueServiceOperationFactory;
  private MessengerThreadNameViewDataFactory messengerThreadNameViewDataFactory;
  private ThreadViewFragmentActionHandler threadViewFragmentActionHandler;
  private FbAppType fbAppType;
  private VoipCallHandler voipCallHandler;
  private VoipInfoLoader voipInfoLoader;
  private ThreadUnreadCountUtil threadUnreadCountUtil;
  private InteractionLogger interactionLogger;
  private SendDialogUtils sendDialogUtils;
  private FragmentPoolFactory fragmentPoolFactory;
  private PresenceManager presenceManager;
  private MessengerUserCheckHelper messengerUserCheckHelper;
  private ConnectionStatusMonitor connectionStatusMonitor;
  private Provider<TriState> isThreadViewMessagesFragmentPoolEnabledProvider;
  private Provider<Boolean> isInviteButtonOnThreadViewEnabledProvider;
  private Provider<Boolean> isVoipEnabledForUserProvider;
  private Provider<Boolean> isNeueModeEnabledProvider;
  private ThreadViewOptionsHandler threadViewOptionsHandler;
  private Provider<Boolean> isConnStatusBannerEnabledProvider;
  private Provider<Boolean> isThreadViewMqttPingEnabledProvider;
  private Provider<Boolean> voipShouldUsePresenceUpdateProvider;
  private Provider<Boolean> voipShouldShowButtonInThreadViewProvider;
  private Provider<Boolean> isVoipNuxBannerEnabledProvider;
  private Provider<ActionBarFragmentOverrider> actionBarFragmentOverriderProvider;
  private AppChoreographer appChoreographer;
  private MessagingAnalyticsLogger messagingAnalyticsLogger;
  private Provider<AnalyticsTag> forAnalyticsAppInterfaceProvider;
  private InternalStarRatingController internalStarRatingController;
  private ThreadSettingsHandler threadSettingsHandler;

  /**
   * Use this factory instead of the constructor, so the thread id is in the arguments. The
   * arguments survive recreation and are read by every lifecycle step.
   */
  public static ThreadViewFragment create(String threadId) {
    ThreadViewFragment fragment = new ThreadViewFragment();
    Bundle args = new Bundle();
    args.putString(ARG_THREAD_ID, threadId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Called by the injector from onCreate with all dependencies. It only stores them.
   */
  public void inject(ThreadViewLoader threadViewLoader,
      MessagesNotificationClient messagesNotificationClient,
      FbSharedPreferences fbSharedPreferences,
      AnchorableToast anchorableToast,
      ErrorMessageGenerator errorMessageGenerator,
      NotificationSettingsUtil notificationSettingsUtil,
      ArchiveThreadManager archiveThreadManager,
      SpamThreadManager spamThreadManager,
      ReadThreadManager readThreadManager,
      AnalyticsLogger analyticsLogger,
      CanonicalThreadPresenceHelper canonicalThreadPresenceHelper,
      ThreadViewTitleHelper threadViewTitleHelper,
      BlueServiceOperationFactory blueServiceOperationFactory,
      MessengerThreadNameViewDataFactory messengerThreadNameViewDataFactory,
      ThreadViewFragmentActionHandler threadViewFragmentActionHandler,
      FbAppType fbAppType,
      VoipCallHandler voipCallHandler,
      VoipInfoLoader voipInfoLoader,
      ThreadUnreadCountUtil threadUnreadCountUtil,
      InteractionLogger interactionLogger,
      SendDialogUtils sendDialogUtils,
      FragmentPoolFactory fragmentPoolFactory,
      PresenceManager presenceManager,
      MessengerUserCheckHelper messengerUserCheckHelper,
      ConnectionStatusMonitor connectionStatusMonitor,
      Provider<TriState> isThreadViewMessagesFragmentPoolEnabledProvider,
      Provider<Boolean> isInviteButtonOnThreadViewEnabledProvider,
      Provider<Boolean> isVoipEnabledForUserProvider,
      Provider<Boolean> isNeueModeEnabledProvider,
      ThreadViewOptionsHandler threadViewOptionsHandler,
      Provider<Boolean> isConnStatusBannerEnabledProvider,
      Provider<Boolean> isThreadViewMqttPingEnabledProvider,
      Provider<Boolean> voipShouldUsePresenceUpdateProvider,
      Provider<Boolean> voipShouldShowButtonInThreadViewProvider,
      Provider<Boolean> isVoipNuxBannerEnabledProvider,
      Provider<ActionBarFragmentOverrider> actionBarFragmentOverriderProvider,
      AppChoreographer appChoreographer,
      MessagingAnalyticsLogger messagingAnalyticsLogger,
      Provider<AnalyticsTag> forAnalyticsAppInterfaceProvider,
      InternalStarRatingController internalStarRatingController,
      ThreadSettingsHandler threadSettingsHandler) {
    this.threadViewLoader = threadViewLoader;
    this.messagesNotificationClient = messagesNotificationClient;
    this.fbSharedPreferences = fbSharedPreferences;
    this.anchorableToast = anchorableToast;
    this.errorMessageGenerator = errorMessageGenerator;
    this.notificationSettingsUtil = notificationSettingsUtil;
    this.archiveThreadManager = archiveThreadManager;
    this.spamThreadManager = spamThreadManager;
    this.readThreadManager = readThreadManager;
    this.analyticsLogger = analyticsLogger;
    this.canonicalThreadPresenceHelper = canonicalThreadPresenceHelper;
    this.threadViewTitleHelper = threadViewTitleHelper;
    this.blueServiceOperationFactory = blueServiceOperationFactory;
    this.messengerThreadNameViewDataFactory = messengerThreadNameViewDataFactory;
    this.threadViewFragmentActionHandler = threadViewFragmentActionHandler;
    this.fbAppType = fbAppType;
    this.voipCallHandler = voipCallHandler;
    this.voipInfoLoader = voipInfoLoader;
    this.threadUnreadCountUtil = threadUnreadCountUtil;
    this.interactionLogger = interactionLogger;
    this.sendDialogUtils = sendDialogUtils;
    this.fragmentPoolFactory = fragmentPoolFactory;
    this.presenceManager = presenceManager;
    this.messengerUserCheckHelper = messengerUserCheckHelper;
    this.connectionStatusMonitor = connectionStatusMonitor;
    this.isThreadViewMessagesFragmentPoolEnabledProvider = isThreadViewMessagesFragmentPoolEnabledProvider;
    this.isInviteButtonOnThreadViewEnabledProvider = isInviteButtonOnThreadViewEnabledProvider;
    this.isVoipEnabledForUserProvider = isVoipEnabledForUserProvider;
    this.isNeueModeEnabledProvider = isNeueModeEnabledProvider;
    this.threadViewOptionsHandler = threadViewOptionsHandler;
    this.isConnStatusBannerEnabledProvider = isConnStatusBannerEnabledProvider;
    this.isThreadViewMqttPingEnabledProvider = isThreadViewMqttPingEnabledProvider;
    this.voipShouldUsePresenceUpdateProvider = voipShouldUsePresenceUpdateProvider;
    this.voipShouldShowButtonInThreadViewProvider = voipShouldShowButtonInThreadViewProvider;
    this.isVoipNuxBannerEnabledProvider = isVoipNuxBannerEnabledProvider;
    this.actionBarFragmentOverriderProvider = actionBarFragmentOverriderProvider;
    this.appChoreographer = appChoreographer;
    this.messagingAnalyticsLogger = messagingAnalyticsLogger;
    this.forAnalyticsAppInterfaceProvider = forAnalyticsAppInterfaceProvider;
    this.internalStarRatingController = internalStarRatingController;
    this.threadSettingsHandler = threadSettingsHandler;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run right after super.onCreate, before onCreateView or onResume read
    // threadViewTitleHelper, readThreadManager or the loader.
    getInjector().injectComponent(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without attaching, as onCreateView requires. The fragment manager adds the view to
    // the container.
    View view = inflater.inflate(R.layout.orca_thread_view_fragment, container, false);
    ThreadSummary thread = getThread();
    // An uncached thread leaves the layout's title text as it is rather than failing.
    if (thread != null) {
      ((TextView) view.findViewById(R.id.thread_title))
          .setText(threadViewTitleHelper.getTitle(thread));
    }
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // After recreation the child fragment manager restores the old child. Adding only when the
    // container is empty keeps a second messages fragment from stacking on it.
    if (getChildFragmentManager().findFragmentById(R.id.thread_messages_container) == null) {
      ThreadViewMessagesFragment messages = new ThreadViewMessagesFragment();
      // The child gets this fragment's own arguments Bundle, so it reads the same thread_id.
      messages.setArguments(getArguments());
      // commitNow adds the child synchronously, so later findFragmentById calls, such as the one
      // in onLoaded, can find it.
      getChildFragmentManager().beginTransaction()
          .add(R.id.thread_messages_container, messages).commitNow();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Read on each resume, since the arguments are the one place the thread id lives.
    String threadId = getArguments().getString(ARG_THREAD_ID);
    // Set on every resume and cleared in onPause, so the flag is true exactly while the fragment
    // is resumed.
    messagesNotificationClient.setThreadInForeground(threadId, true);
    ThreadSummary thread = getThread();
    // Marks the thread read only if the cached summary exists and is unread. A thread not in
    // DataCache is left as it is.
    if (thread != null && thread.unread) {
      readThreadManager.markThreadRead(thread, true);
    }
    // A fresh load starts on every resume, including the return from another screen.
    threadViewLoader.load(threadId, new ThreadViewLoader.Callback() {
      @Override
      public void onLoaded(MessagesCollection messages) {
        // The result can arrive after the fragment has left its activity. Touching the child
        // fragment manager then could fail, so the result is dropped.
        if (getActivity() == null) {
          return;
        }
        // Looked up by container id instead of kept in a field, so the current child is found even
        // after recreation.
        ThreadViewMessagesFragment messagesFragment = (ThreadViewMessagesFragment)
            getChildFragmentManager().findFragmentById(R.id.thread_messages_container);
        // When there is no child, for example if onViewCreated has not run, the loaded messages
        // are not shown.
        if (messagesFragment != null) {
          messagesFragment.showMessages();
        }
      }

      @Override
      public void onFailed(Throwable error) {
        // getString needs an attached activity, so the toast is skipped when the fragment is
        // detached.
        if (getActivity() != null) {
          anchorableToast.show(getString(R.string.thread_load_failed));
        }
      }
    });
  }

  @Override
  public void onPause() {
    // Cleared before super.onPause, so the thread stops counting as in the foreground as soon as
    // it is paused.
    messagesNotificationClient.setThreadInForeground(
        getArguments().getString(ARG_THREAD_ID), false);
    super.onPause();
  }

  /**
   * The DataCache is taken from the injector on each call. The result is null when the thread is
   * not cached, and callers check for that.
   */
  private ThreadSummary getThread() {
    return getInjector().getInstance(DataCache.class)
        .getThreadSummaryById(getArguments().getString(ARG_THREAD_ID));
  }
}
