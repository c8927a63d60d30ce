/*
 * Shows one thread's cached messages in a ListView and sends what the user types in the compose
 * box. The thread is looked up in DataCache on every use by the id in the fragment arguments.
 * showMessages turns the cached messages into adapter rows; it runs on resume, on each
 * thread-updated local broadcast for this thread, and after each send finishes. The lifecycle
 * order matters: onCreate injects every dependency, onCreateView binds the views and restores the
 * draft, onResume starts listening, and onPause stops listening and saves a changed draft.
 */
package com.facebook.orca.threadview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.common.util.TriState;
import com.facebook.content.SecureContextHelper;
import com.facebook.debug.activitytracer.ActivityTracer;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threads.MessageUserUtil;
import com.facebook.messaging.model.threads.MessageUtil;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.app.MessagesBroadcaster;
import com.facebook.orca.attachments.AttachmentDataFactory;
import com.facebook.orca.audio.AudioClipPlayerQueue;
import com.facebook.orca.audio.AudioRecorder;
import com.facebook.orca.banner.BannerNotificationController;
import com.facebook.orca.banner.ConnectionStatusNotification;
import com.facebook.orca.banner.InviteToMessengerBannerNotification;
import com.facebook.orca.banner.MessengerShortcutBannerNotification;
import com.facebook.orca.banner.MuteThreadWarningNotification;
import com.facebook.orca.banner.VoipNuxBannerNotification;
import com.facebook.orca.cache.DataCache;
import com.facebook.orca.cache.SaveDraftManager;
import com.facebook.orca.common.ui.widgets.text.MessengerThreadNameViewDataFactory;
import com.facebook.orca.common.util.MessengerSoundUtil;
import com.facebook.orca.fbwebrtc.VoipCallHandler;
import com.facebook.orca.forward.MessageForwardExperimentController;
import com.facebook.orca.forward.MessageForwardHandler;
import com.facebook.orca.invite.QuickInviteExperimentLogger;
import com.facebook.orca.invite.QuickInviteMessengerExperiment;
import com.facebook.orca.photos.download.PhotoDownloadManager;
import com.facebook.orca.send.client.SendMessageManager;
import com.facebook.orca.send.ui.SendDialogUtils;
import com.facebook.orca.shortcuts.MessengerShortcutBannerManager;
import com.facebook.orca.shortcuts.MessengerShortcutHelper;
import com.facebook.orca.users.CanonicalThreadPresenceHelper;
import com.facebook.orca.users.MessengerUserCheckHelper;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.prefs.counters.UiCounters;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ui.toaster.Toaster;
import com.facebook.user.model.UserKey;
import com.facebook.user.model.UserNameUtil;
import com.facebook.zero.ui.ExtraChargesDialogController;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import javax.inject.Provider;

/**
 * A thread's messages, oldest first, with the receipts of the viewer's, and the composer: a
 * message typed and sent goes to the messages queue, shows at once and stays marked failed if
 * the server refuses it. Text left unsent is saved as the thread's draft.
 */
public class ThreadViewMessagesFragment extends FbFragment {
  /**
   * These fields are set only by inject, which runs from onCreate through injectComponent, so none
   * of them can be used before onCreate.
   */
  private MessageListAdapter messageListAdapter;
  private InputMethodManager inputMethodManager;
  private SendMessageManager sendMessageManager;
  private ClipboardManager clipboardManager;
  private RowMessageItemGenerator rowMessageItemGenerator;
  private RowItemUiUtil rowItemUiUtil;
  private CanonicalThreadPresenceHelper canonicalThreadPresenceHelper;
  private DataCache dataCache;
  private AttachmentDataFactory attachmentDataFactory;
  private MessengerThreadNameViewDataFactory messengerThreadNameViewDataFactory;
  private SaveDraftManager saveDraftManager;
  private AnalyticsLogger analyticsLogger;
  private AudioClipPlayerQueue audioClipPlayerQueue;
  private AudioRecorder audioRecorder;
  private SecureContextHelper secureContextHelper;
  private UiCounters uiCounters;
  private PhotoDownloadManager photoDownloadManager;
  private MessageUserUtil messageUserUtil;
  private FbErrorReporter fbErrorReporter;
  private VoipCallHandler voipCallHandler;
  private BannerNotificationController bannerNotificationController;
  private MuteThreadWarningNotification muteThreadWarningNotification;
  private InviteToMessengerBannerNotification inviteToMessengerBannerNotification;
  private MessengerShortcutBannerNotification messengerShortcutBannerNotification;
  private VoipNuxBannerNotification voipNuxBannerNotification;
  private MessengerUserCheckHelper messengerUserCheckHelper;
  private ExtraChargesDialogController extraChargesDialogController;
  private UserNameUtil userNameUtil;
  private FbSharedPreferences fbSharedPreferences;
  private ConnectionStatusNotification connectionStatusNotification;
  private Provider<UserKey> loggedInUserKeyProvider;
  private Provider<Boolean> isVoipEnabledForUserProvider;
  private Provider<Boolean> isThreadViewNoAnimationEnabledProvider;
  private Provider<Boolean> isManagedRecyclePoolForMessageListEnabledProvider;
  private Provider<Boolean> isInviteToMessengerPromoEnabledProvider;
  private Provider<Boolean> isVoipNuxBannerEnabledProvider;
  private Provider<Boolean> isNewMessageToastEnabledProvider;
  private Provider<Boolean> isHotLikesEnabledProvider;
  private Provider<Boolean> isMemeGeneratorEnabledProvider;
  private Provider<Boolean> isNeueModeEnabledProvider;
  private SendDialogUtils sendDialogUtils;
  private MessengerSoundUtil messengerSoundUtil;
  private MessagesListItemViewPoolManager messagesListItemViewPoolManager;
  private ActivityTracer activityTracer;
  private MessageUtil messageUtil;
  private Clock clock;
  private AnalyticsTagger analyticsTagger;
  private Provider<TriState> isMessengerThreadShortcutsEnabledProvider;
  private MessengerShortcutHelper messengerShortcutHelper;
  private MessengerShortcutBannerManager messengerShortcutBannerManager;
  private MessageForwardExperimentController messageForwardExperimentController;
  private MessageForwardHandler messageForwardHandler;
  private BlueServiceOperationFactory blueServiceOperationFactory;
  private QuickExperimentController quickExperimentController;
  private QuickInviteMessengerExperiment quickInviteMessengerExperiment;
  private QuickInviteExperimentLogger quickInviteExperimentLogger;
  private PerformanceLogger performanceLogger;
  private Toaster toaster;

  /**
   * Bound in onCreateView; onPause and send read composeText, and send posts its callbacks through
   * listView, so both need the view to exist.
   */
  private ListView listView;
  private EditText composeText;
  /**
   * Held in a field so that the same receiver object registered in onResume is the one
   * unregistered in onPause.
   */
  private final BroadcastReceiver threadUpdatedReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The id is compared against the broadcast's thread id extra, so updates to other threads
      // are ignored. An intent without that extra never matches, because equals returns false for
      // null.
      if (getThreadId().equals(intent.getStringExtra(MessagesBroadcaster.EXTRA_THREAD_ID))) {
        showMessages();
      }
    }
  };

  /**
   * Called by the injector during onCreate. It stores each argument in the field of the same name
   * and does nothing else.
   */
  public void inject(MessageListAdapter messageListAdapter,
      InputMethodManager inputMethodManager,
      SendMessageManager sendMessageManager,
      ClipboardManager clipboardManager,
      RowMessageItemGenerator rowMessageItemGenerator,
      RowItemUiUtil rowItemUiUtil,
      CanonicalThreadPresenceHelper canonicalThreadPresenceHelper,
      DataCache dataCache,
      AttachmentDataFactory attachmentDataFactory,
      MessengerThreadNameViewDataFactory messengerThreadNameViewDataFactory,
      SaveDraftManager saveDraftManager,
      AnalyticsLogger analyticsLogger,
      AudioClipPlayerQueue audioClipPlayerQueue,
      AudioRecorder audioRecorder,
      SecureContextHelper secureContextHelper,
      UiCounters uiCounters,
      PhotoDownloadManager photoDownloadManager,
      MessageUserUtil messageUserUtil,
      FbErrorReporter fbErrorReporter,
      VoipCallHandler voipCallHandler,
      BannerNotificationController bannerNotificationController,
      MuteThreadWarningNotification muteThreadWarningNotification,
      InviteToMessengerBannerNotification inviteToMessengerBannerNotification,
      MessengerShortcutBannerNotification messengerShortcutBannerNotification,
      VoipNuxBannerNotification voipNuxBannerNotification,
      MessengerUserCheckHelper messengerUserCheckHelper,
      ExtraChargesDialogController extraChargesDialogController,
      UserNameUtil userNameUtil,
      FbSharedPreferences fbSharedPreferences,
      ConnectionStatusNotification connectionStatusNotification,
      Provider<UserKey> loggedInUserKeyProvider,
      Provider<Boolean> isVoipEnabledForUserProvider,
      Provider<Boolean> isThreadViewNoAnimationEnabledProvider,
      Provider<Boolean> isManagedRecyclePoolForMessageListEnabledProvider,
      Provider<Boolean> isInviteToMessengerPromoEnabledProvider,
      Provider<Boolean> isVoipNuxBannerEnabledProvider,
      Provider<Boolean> isNewMessageToastEnabledProvider,
      Provider<Boolean> isHotLikesEnabledProvider,
      Provider<Boolean> isMemeGeneratorEnabledProvider,
      Provider<Boolean> isNeueModeEnabledProvider,
      SendDialogUtils sendDialogUtils,
      MessengerSoundUtil messengerSoundUtil,
      MessagesListItemViewPoolManager messagesListItemViewPoolManager,
      ActivityTracer activityTracer,
      MessageUtil messageUtil,
      Clock clock,
      AnalyticsTagger analyticsTagger,
      Provider<TriState> isMessengerThreadShortcutsEnabledProvider,
      MessengerShortcutHelper messengerShortcutHelper,
      MessengerShortcutBannerManager messengerShortcutBannerManager,
      MessageForwardExperimentController messageForwardExperimentController,
      MessageForwardHandler messageForwardHandler,
      BlueServiceOperationFactory blueServiceOperationFactory,
      QuickExperimentController quickExperimentController,
      QuickInviteMessengerExperiment quickInviteMessengerExperiment,
      QuickInviteExperimentLogger quickInviteExperimentLogger,
      PerformanceLogger performanceLogger,
      Toaster toaster) {
    this.messageListAdapter = messageListAdapter;
    this.inputMethodManager = inputMethodManager;
    this.sendMessageManager = sendMessageManager;
    this.clipboardManager = clipboardManager;
    this.rowMessageItemGenerator = rowMessageItemGenerator;
    this.rowItemUiUtil = rowItemUiUtil;
    this.canonicalThreadPresenceHelper = canonicalThreadPresenceHelper;
    this.dataCache = dataCache;
    this.attachmentDataFactory = attachmentDataFactory;
    this.messengerThreadNameViewDataFactory = messengerThreadNameViewDataFactory;
    this.saveDraftManager = saveDraftManager;
    this.analyticsLogger = analyticsLogger;
    this.audioClipPlayerQueue = audioClipPlayerQueue;
    this.audioRecorder = audioRecorder;
    this.secureContextHelper = secureContextHelper;
    this.uiCounters = uiCounters;
    this.photoDownloadManager = photoDownloadManager;
    this.messageUserUtil = messageUserUtil;
    this.fbErrorReporter = fbErrorReporter;
    this.voipCallHandler = voipCallHandler;
    this.bannerNotificationController = bannerNotificationController;
    this.muteThreadWarningNotification = muteThreadWarningNotification;
    this.inviteToMessengerBannerNotification = inviteToMessengerBannerNotification;
    this.messengerShortcutBannerNotification = messengerShortcutBannerNotification;
    this.voipNuxBannerNotification = voipNuxBannerNotification;
    this.messengerUserCheckHelper = messengerUserCheckHelper;
    this.extraChargesDialogController = extraChargesDialogController;
    this.userNameUtil = userNameUtil;
    this.fbSharedPreferences = fbSharedPreferences;
    this.connectionStatusNotification = connectionStatusNotification;
    this.loggedInUserKeyProvider = loggedInUserKeyProvider;
    this.isVoipEnabledForUserProvider = isVoipEnabledForUserProvider;
    this.isThreadViewNoAnimationEnabledProvider = isThreadViewNoAnimationEnabledProvider;
    this.isManagedRecyclePoolForMessageListEnabledProvider = isManagedRecyclePoolForMessageListEnabledProvider;
    this.isInviteToMessengerPromoEnabledProvider = isInviteToMessengerPromoEnabledProvider;
    this.isVoipNuxBannerEnabledProvider = isVoipNuxBannerEnabledProvider;
    this.isNewMessageToastEnabledProvider = isNewMessageToastEnabledProvider;
    this.isHotLikesEnabledProvider = isHotLikesEnabledProvider;
    this.isMemeGeneratorEnabledProvider = isMemeGeneratorEnabledProvider;
    this.isNeueModeEnabledProvider = isNeueModeEnabledProvider;
    this.sendDialogUtils = sendDialogUtils;
    this.messengerSoundUtil = messengerSoundUtil;
    this.messagesListItemViewPoolManager = messagesListItemViewPoolManager;
    this.activityTracer = activityTracer;
    this.messageUtil = messageUtil;
    this.clock = clock;
    this.analyticsTagger = analyticsTagger;
    this.isMessengerThreadShortcutsEnabledProvider = isMessengerThreadShortcutsEnabledProvider;
    this.messengerShortcutHelper = messengerShortcutHelper;
    this.messengerShortcutBannerManager = messengerShortcutBannerManager;
    this.messageForwardExperimentController = messageForwardExperimentController;
    this.messageForwardHandler = messageForwardHandler;
    this.blueServiceOperationFactory = blueServiceOperationFactory;
    this.quickExperimentController = quickExperimentController;
    this.quickInviteMessengerExperiment = quickInviteMessengerExperiment;
    this.quickInviteExperimentLogger = quickInviteExperimentLogger;
    this.performanceLogger = performanceLogger;
    this.toaster = toaster;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come before onCreateView, which reads messageListAdapter and dataCache.
    getInjector().injectComponent(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Passing false keeps the inflated layout detached; the fragment framework adds the returned
    // view to the container itself.
    View view = inflater.inflate(R.layout.orca_thread_view_messages_fragment, container, false);
    listView = (ListView) view.findViewById(R.id.messages_list);
    // The adapter starts with no rows here; showMessages fills it from onResume once the cache
    // holds messages.
    listView.setAdapter(messageListAdapter);
    composeText = (EditText) view.findViewById(R.id.compose_text);
    // The saved draft is copied into the compose box only when the thread is cached and has a
    // draft. Otherwise the box keeps whatever the EditText already had.
    ThreadSummary thread = getThread();
    if (thread != null && thread.draft != null) {
      composeText.setText(thread.draft);
    }
    // Tapping send is the only route to send in this fragment.
    view.findViewById(R.id.compose_send).setOnClickListener(v -> send());
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registered in onResume and unregistered in onPause, so updates arrive only while the
    // fragment is resumed.
    getLocalBroadcast().registerReceiver(threadUpdatedReceiver,
        new IntentFilter(MessagesBroadcaster.ACTION_THREAD_UPDATED));
    // Redraws on every resume, so cache changes made while the fragment was paused, when no
    // broadcasts were received, still show.
    showMessages();
  }

  @Override
  public void onPause() {
    // Stops listening before saving the draft, matching the registration in onResume.
    getLocalBroadcast().unregisterReceiver(threadUpdatedReceiver);
    ThreadSummary thread = getThread();
    String draft = composeText.getText().toString();
    // A null draft counts as "", so the draft is saved only when the text differs. For example,
    // text "hi" with a null draft saves "hi"; an empty box with a null draft saves nothing; an
    // empty box with draft "hi" saves "", which replaces the old draft.
    if (thread != null && !draft.equals(thread.draft == null ? "" : thread.draft)) {
      saveDraftManager.saveDraft(thread, draft);
    }
    super.onPause();
  }

  private void send() {
    // The text is trimmed before the check, so "  hi " is sent as "hi", while "   " counts as
    // empty and sends nothing.
    String text = composeText.getText().toString().trim();
    ThreadSummary thread = getThread();
    if (text.isEmpty() || thread == null) {
      return;
    }
    // The box is cleared as soon as the send starts, before its outcome is known; neither callback
    // below puts the text back.
    composeText.setText("");
    // The send manager gets the thread and the trimmed text. Both outcomes redraw from the cache,
    // so the list shows whatever the send manager stored there, whether the send succeeded or
    // failed. listView::post runs the callbacks on the view's UI thread.
    Futures.addCallback(sendMessageManager.sendMessage(thread, text),
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            showMessages();
          }

          @Override
          public void onFailure(Throwable error) {
            showMessages();
          }
        }, listView::post);
  }

  /**
   * Reads the thread and its messages from the cache and regenerates all rows. When the thread or
   * its messages are missing, the adapter keeps its previous rows rather than being cleared.
   */
  void showMessages() {
    ThreadSummary thread = getThread();
    MessagesCollection messages =
        thread == null ? null : dataCache.getMessagesForThread(thread.threadKey);
    if (messages != null) {
      messageListAdapter.setRows(rowMessageItemGenerator.generate(thread, messages));
    }
  }

  /**
   * Looked up from the injector on each call under the LocalBroadcast qualifier; registering and
   * unregistering each make their own lookup.
   */
  private FbBroadcastManager getLocalBroadcast() {
    return getInjector().getInstance(FbBroadcastManager.class, LocalBroadcast.class);
  }

  /**
   * Reads the id that the fragment's creator put in the arguments under
   * ThreadViewFragment.ARG_THREAD_ID; the arguments have to be set before any method that uses the
   * thread runs.
   */
  private String getThreadId() {
    return getArguments().getString(ThreadViewFragment.ARG_THREAD_ID);
  }

  /**
   * Not cached in a field, so each caller sees the cache's current summary, or null when the
   * thread is not cached.
   */
  private ThreadSummary getThread() {
    return dataCache.getThreadSummaryById(getThreadId());
  }
}
