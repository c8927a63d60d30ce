/*
 * Wires an existing ThreadViewFragment with its collaborators through the injection framework.
 * injectComponent casts the incoming object and hands it to the private injectFragment, which
 * resolves every dependency and calls the fragment's inject method once with all of them. Three
 * kinds of lookup appear: the generic getInstance by class, a type's own static getInstance taking
 * this provider, and getProvider with a qualifier annotation. The qualified lookups cover flags
 * and tags and hand the fragment a provider to read later instead of a fixed value.
 */
package com.facebook.orca.threadview;

import com.facebook.actionbar.ActionBarFragmentOverrider;
import com.facebook.analytics.InteractionLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.appirater.InternalStarRatingController;
import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.appchoreographer.DefaultAppChoreographer;
import com.facebook.common.util.TriState;
import com.facebook.config.application.FbAppType;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.orca.analytics.MessagingAnalyticsLogger;
import com.facebook.orca.analytics.appInterface.ForAnalyticsAppInterface;
import com.facebook.orca.annotations.IsThreadViewMessagesFragmentPoolEnabled;
import com.facebook.orca.annotations.IsThreadViewMqttPingEnabled;
import com.facebook.orca.annotations.IsVoipEnabledForUser;
import com.facebook.orca.annotations.VoipShouldShowButtonInThreadView;
import com.facebook.orca.annotations.VoipShouldUsePresenceUpdate;
import com.facebook.orca.banner.annotations.IsConnStatusBannerEnabled;
import com.facebook.orca.banner.annotations.IsVoipNuxBannerEnabled;
import com.facebook.orca.cache.ArchiveThreadManager;
import com.facebook.orca.cache.ReadThreadManager;
import com.facebook.orca.cache.SpamThreadManager;
import com.facebook.orca.common.ui.widgets.AnchorableToast;
import com.facebook.orca.common.ui.widgets.text.MessengerThreadNameViewDataFactory;
import com.facebook.orca.connectivity.ConnectionStatusMonitor;
import com.facebook.orca.fbwebrtc.VoipCallHandler;
import com.facebook.orca.fbwebrtc.VoipInfoLoader;
import com.facebook.orca.neue.annotations.IsNeueModeEnabled;
import com.facebook.orca.notify.MessagesNotificationClient;
import com.facebook.orca.notify.NotificationSettingsUtil;
import com.facebook.orca.send.ui.SendDialogUtils;
import com.facebook.orca.threads.ThreadUnreadCountUtil;
import com.facebook.orca.threadview.annotations.IsInviteButtonOnThreadViewEnabled;
import com.facebook.orca.users.CanonicalThreadPresenceHelper;
import com.facebook.orca.users.MessengerUserCheckHelper;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.presence.PresenceManager;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.fragmentpool.FragmentPoolFactory;

/**
 * As a component provider, it fills the dependencies of a fragment that already exists rather than
 * constructing one.
 */
public final class ThreadViewFragmentAutoProvider extends AbstractComponentProvider
{
  @Override
  public final void injectComponent(Object object)
  {
    // Any argument that is not a ThreadViewFragment throws ClassCastException here, before any
    // dependency is resolved.
    injectFragment((ThreadViewFragment)object);
  }

  /**
   * Private, so this fragment is injected only through injectComponent.
   */
  private void injectFragment(ThreadViewFragment fragment)
  {
    // Arguments are positional, so adding, removing or reordering a dependency must match the
    // fragment's inject signature exactly. Most feature flags are Boolean providers keyed by
    // qualifier annotations. The messages-fragment pool flag is a TriState provider instead. The
    // analytics tag is a provider qualified by ForAnalyticsAppInterface. The action bar overrider
    // is also passed as a provider. The last argument is typed as ThreadSettingsHandler but comes
    // from OrcaThreadSettingsHandler's no-argument getInstance, not through this provider.
    fragment.inject((ThreadViewLoader)ThreadViewLoader.getInstance(this), (MessagesNotificationClient)MessagesNotificationClient.getInstance(this), (FbSharedPreferences) getInstance(FbSharedPreferences.class), (AnchorableToast)AnchorableToast.getInstance(this), (ErrorMessageGenerator)ErrorMessageGenerator.getInstance(this), (NotificationSettingsUtil)NotificationSettingsUtil.getInstance(this), (ArchiveThreadManager) getInstance(ArchiveThreadManager.class), (SpamThreadManager) getInstance(SpamThreadManager.class), (ReadThreadManager) getInstance(ReadThreadManager.class), (AnalyticsLogger) getInstance(AnalyticsLogger.class), (CanonicalThreadPresenceHelper)CanonicalThreadPresenceHelper.getInstance(this), (ThreadViewTitleHelper)ThreadViewTitleHelper.getInstance(this), (BlueServiceOperationFactory)DefaultBlueServiceOperationFactory.getInstance(this), (MessengerThreadNameViewDataFactory) getInstance(MessengerThreadNameViewDataFactory.class), (ThreadViewFragmentActionHandler)ThreadViewFragmentActionHandler.getInstance(this), (FbAppType) getInstance(FbAppType.class), (VoipCallHandler)VoipCallHandler.getInstance(this), (VoipInfoLoader)VoipInfoLoader.getInstance(this), (ThreadUnreadCountUtil)ThreadUnreadCountUtil.getInstance(this), (InteractionLogger)InteractionLogger.getInstance(this), (SendDialogUtils)SendDialogUtils.getInstance(this), (FragmentPoolFactory)FragmentPoolFactory.getInstance(this), (PresenceManager) getInstance(PresenceManager.class), (MessengerUserCheckHelper)MessengerUserCheckHelper.getInstance(this), (ConnectionStatusMonitor) getInstance(ConnectionStatusMonitor.class), getProvider(TriState.class, IsThreadViewMessagesFragmentPoolEnabled.class), getProvider(Boolean.class, IsInviteButtonOnThreadViewEnabled.class), getProvider(Boolean.class, IsVoipEnabledForUser.class), getProvider(Boolean.class, IsNeueModeEnabled.class), (ThreadViewOptionsHandler)ThreadViewOptionsHandler.getInstance(this), getProvider(Boolean.class, IsConnStatusBannerEnabled.class), getProvider(Boolean.class, IsThreadViewMqttPingEnabled.class), getProvider(Boolean.class, VoipShouldUsePresenceUpdate.class), getProvider(Boolean.class, VoipShouldShowButtonInThreadView.class), getProvider(Boolean.class, IsVoipNuxBannerEnabled.class), ActionBarFragmentOverrider.getProvider(this), (AppChoreographer)DefaultAppChoreographer.getInstance(this), (MessagingAnalyticsLogger) getInstance(MessagingAnalyticsLogger.class), getProvider(AnalyticsTag.class, ForAnalyticsAppInterface.class), (InternalStarRatingController)InternalStarRatingController.getInstance(this), (ThreadSettingsHandler)OrcaThreadSettingsHandler.getInstance());
  }

  @Override
  public final boolean equals(Object object)
  {
    // Equality is by class alone, since the provider declares no fields, so any two instances are
    // interchangeable.
    return object instanceof ThreadViewFragmentAutoProvider;
  }
}
