/*
 * Fills an existing ThreadViewMessagesFragment's dependencies through the injection framework.
 * injectComponent casts the object, and the private injectFragment resolves each collaborator and
 * passes them all in one positional call to the fragment's inject method. Services such as caches,
 * managers, audio, banners, sending, forwarding and analytics are resolved at injection time.
 * Feature flags, the logged-in user key and the thread-shortcuts setting arrive as providers the
 * fragment can query later. Adding or dropping a dependency means changing that inject signature
 * and this call together, or the call no longer compiles.
 */
package com.facebook.orca.threadview;

import android.text.ClipboardManager;
import android.view.inputmethod.InputMethodManager;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.common.util.TriState;
import com.facebook.content.SecureContextHelper;
import com.facebook.debug.activitytracer.ActivityTracer;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.messaging.model.threads.MessageUserUtil;
import com.facebook.messaging.model.threads.MessageUtil;
import com.facebook.orca.annotations.IsHotLikesEnabled;
import com.facebook.orca.annotations.IsManagedRecyclePoolForMessageListEnabled;
import com.facebook.orca.annotations.IsMemeGeneratorEnabled;
import com.facebook.orca.annotations.IsMessengerThreadShortcutsEnabled;
import com.facebook.orca.annotations.IsNewMessageToastEnabled;
import com.facebook.orca.annotations.IsThreadViewNoAnimationEnabled;
import com.facebook.orca.annotations.IsVoipEnabledForUser;
import com.facebook.orca.attachments.AttachmentDataFactory;
import com.facebook.orca.audio.AudioClipPlayerQueue;
import com.facebook.orca.audio.AudioRecorder;
import com.facebook.orca.banner.BannerNotificationController;
import com.facebook.orca.banner.ConnectionStatusNotification;
import com.facebook.orca.banner.InviteToMessengerBannerNotification;
import com.facebook.orca.banner.MessengerShortcutBannerNotification;
import com.facebook.orca.banner.MuteThreadWarningNotification;
import com.facebook.orca.banner.VoipNuxBannerNotification;
import com.facebook.orca.banner.annotations.IsInviteToMessengerPromoEnabled;
import com.facebook.orca.banner.annotations.IsVoipNuxBannerEnabled;
import com.facebook.orca.cache.DataCache;
import com.facebook.orca.cache.SaveDraftManager;
import com.facebook.orca.common.ui.widgets.text.MessengerThreadNameViewDataFactory;
import com.facebook.orca.common.util.MessengerSoundUtil;
import com.facebook.orca.database.DbClock;
import com.facebook.orca.fbwebrtc.VoipCallHandler;
import com.facebook.orca.forward.MessageForwardExperimentController;
import com.facebook.orca.forward.MessageForwardHandler;
import com.facebook.orca.invite.QuickInviteExperimentLogger;
import com.facebook.orca.invite.QuickInviteMessengerExperiment;
import com.facebook.orca.neue.annotations.IsNeueModeEnabled;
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
import com.facebook.user.model.UserNameUtil;
import com.facebook.zero.ui.ExtraChargesDialogController;

/**
 * Unlike the plain AbstractProvider classes in this package, which return new objects from get(),
 * this component provider injects a fragment that was created elsewhere.
 */
public final class ThreadViewMessagesFragmentAutoProvider extends AbstractComponentProvider
{
  /**
   * The framework calls this with the component to fill. Its parameter is untyped, which is why
   * the next step casts it.
   */
  @Override
  public final void injectComponent(Object object)
  {
    // Any other component type fails here with ClassCastException, and the fragment is left
    // untouched.
    injectFragment((ThreadViewMessagesFragment)object);
  }

  /**
   * Reachable only through injectComponent, so the cast there is the single entry point.
   */
  private void injectFragment(ThreadViewMessagesFragment fragment)
  {
    // Argument order is the whole contract with the fragment's inject method, because the call
    // carries positions, not names. The Clock parameter is filled with DbClock's instance, so the
    // fragment's time readings come from DbClock. MessagesListItemViewPoolManager comes from a
    // no-argument getInstance, not through this provider. Flags such as voip, no-animation, hot
    // likes, meme generator and Neue mode are each a Boolean provider keyed by its qualifier
    // annotation. Thread shortcuts use a TriState provider, and the logged-in user key comes from
    // LoggedInUserKeyProvider's provider.
    fragment.inject((MessageListAdapter)MessageListAdapter.getInstance(this), (InputMethodManager) getInstance(InputMethodManager.class), (SendMessageManager) getInstance(SendMessageManager.class), (ClipboardManager) getInstance(ClipboardManager.class), (RowMessageItemGenerator) getInstance(RowMessageItemGenerator.class), (RowItemUiUtil)RowItemUiUtil.getInstance(this), (CanonicalThreadPresenceHelper)CanonicalThreadPresenceHelper.getInstance(this), (DataCache) getInstance(DataCache.class), (AttachmentDataFactory) getInstance(AttachmentDataFactory.class), (MessengerThreadNameViewDataFactory) getInstance(MessengerThreadNameViewDataFactory.class), (SaveDraftManager) getInstance(SaveDraftManager.class), (AnalyticsLogger) getInstance(AnalyticsLogger.class), (AudioClipPlayerQueue)AudioClipPlayerQueue.getInstance(this), (AudioRecorder)AudioRecorder.getInstance(this), (SecureContextHelper) getInstance(SecureContextHelper.class), (UiCounters)UiCounters.getInstance(this), (PhotoDownloadManager)PhotoDownloadManager.getInstance(this), (MessageUserUtil) getInstance(MessageUserUtil.class), (FbErrorReporter) getInstance(FbErrorReporter.class), (VoipCallHandler)VoipCallHandler.getInstance(this), (BannerNotificationController)BannerNotificationController.getInstance(this), (MuteThreadWarningNotification)MuteThreadWarningNotification.getInstance(this), (InviteToMessengerBannerNotification)InviteToMessengerBannerNotification.getInstance(this), (MessengerShortcutBannerNotification)MessengerShortcutBannerNotification.getInstance(this), (VoipNuxBannerNotification)VoipNuxBannerNotification.getInstance(this), (MessengerUserCheckHelper)MessengerUserCheckHelper.getInstance(this), (ExtraChargesDialogController)ExtraChargesDialogController.getInstance(this), (UserNameUtil)UserNameUtil.getInstance(this), (FbSharedPreferences) getInstance(FbSharedPreferences.class), (ConnectionStatusNotification) getInstance(ConnectionStatusNotification.class), LoggedInUserModule.LoggedInUserKeyProvider.getProvider(this), getProvider(Boolean.class, IsVoipEnabledForUser.class), getProvider(Boolean.class, IsThreadViewNoAnimationEnabled.class), getProvider(Boolean.class, IsManagedRecyclePoolForMessageListEnabled.class), getProvider(Boolean.class, IsInviteToMessengerPromoEnabled.class), getProvider(Boolean.class, IsVoipNuxBannerEnabled.class), getProvider(Boolean.class, IsNewMessageToastEnabled.class), getProvider(Boolean.class, IsHotLikesEnabled.class), getProvider(Boolean.class, IsMemeGeneratorEnabled.class), getProvider(Boolean.class, IsNeueModeEnabled.class), (SendDialogUtils)SendDialogUtils.getInstance(this), (MessengerSoundUtil)MessengerSoundUtil.getInstance(this), (MessagesListItemViewPoolManager)MessagesListItemViewPoolManager.getInstance(), (ActivityTracer)ActivityTracer.getInstance(this), (MessageUtil)MessageUtil.getInstance(this), (Clock)DbClock.getInstance(this), (AnalyticsTagger)AnalyticsTagger.getInstance(this), getProvider(TriState.class, IsMessengerThreadShortcutsEnabled.class), (MessengerShortcutHelper)MessengerShortcutHelper.getInstance(this), (MessengerShortcutBannerManager)MessengerShortcutBannerManager.getInstance(this), (MessageForwardExperimentController)MessageForwardExperimentController.getInstance(this), (MessageForwardHandler)MessageForwardHandler.getInstance(this), (BlueServiceOperationFactory)DefaultBlueServiceOperationFactory.getInstance(this), (QuickExperimentController) getInstance(QuickExperimentController.class), (QuickInviteMessengerExperiment)QuickInviteMessengerExperiment.getInstance(this), (QuickInviteExperimentLogger)QuickInviteExperimentLogger.getInstance(this), (PerformanceLogger) getInstance(PerformanceLogger.class), (Toaster)Toaster.getInstance(this));
  }

  @Override
  public final boolean equals(Object object)
  {
    // Matches any instance of this class, which declares no fields of its own.
    return object instanceof ThreadViewMessagesFragmentAutoProvider;
  }
}
