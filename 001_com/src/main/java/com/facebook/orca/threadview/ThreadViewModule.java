/*
 * Sets up the dependency-injection bindings for the message thread screen. configure first
 * declares the modules this one relies on, then registers the generated provider bindings, and
 * finally adds hand-written bindings. Those cover fixed flag values, provider-backed flags, scoped
 * helpers and one multibinding entry. Flags are keyed by annotation, so a consumer asks for a
 * Boolean or TriState with an annotation and gets whichever source is bound here: a constant, a
 * provider class or a gatekeeper lookup.
 */
package com.facebook.orca.threadview;

import com.facebook.abtest.qe.QuickExperimentClientModule;
import com.facebook.actionbar.ActionBarModule;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.tagging.AnalyticsTagModule;
import com.facebook.appirater.AppiraterModule;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.base.broadcast.BroadcastModule;
import com.facebook.chatheads.ipc.ChatHeadsIpcModule;
import com.facebook.common.android.AndroidModule;
import com.facebook.common.appchoreographer.AppChoreographerModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.errorreporting.memory.ClassInstancesToLog;
import com.facebook.common.errorreporting.memory.MemoryDumpingModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.launcher.LauncherModule;
import com.facebook.common.time.TimeModule;
import com.facebook.common.util.TriState;
import com.facebook.config.application.FbAppTypeModule;
import com.facebook.contacts.module.ContactsModule;
import com.facebook.content.ContentModule;
import com.facebook.debug.activitytracer.ActivityTracerModule;
import com.facebook.device.DeviceModule;
import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.gk.BooleanGatekeeperProvider;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.messaging.model.MessagingModelModule;
import com.facebook.messaging.ui.name.MessagesThreadUiNameModule;
import com.facebook.orca.analytics.MessagingAnalyticsModule;
import com.facebook.orca.analytics.appInterface.AnalyticsAppInterfaceModule;
import com.facebook.orca.annotations.IsManagedRecyclePoolForMessageListEnabled;
import com.facebook.orca.annotations.IsNewMessageToastEnabled;
import com.facebook.orca.annotations.IsThreadViewMessagesFragmentPoolEnabled;
import com.facebook.orca.annotations.IsThreadViewMqttPingEnabled;
import com.facebook.orca.annotations.IsThreadViewNoAnimationEnabled;
import com.facebook.orca.app.MessagesConfigurationModule;
import com.facebook.orca.attachments.MessagesAttachmentModule;
import com.facebook.orca.audio.AudioModule;
import com.facebook.orca.banner.BannerModule;
import com.facebook.orca.cache.ThreadsCacheModule;
import com.facebook.orca.common.MessagesCommonUiModule;
import com.facebook.orca.compose.ComposeModule;
import com.facebook.orca.connectivity.MessagesConnectivityModule;
import com.facebook.orca.contacts.MessagesContactsModule;
import com.facebook.orca.database.ThreadsDbModule;
import com.facebook.orca.deliveryreceipt.DeliveryReceiptModule;
import com.facebook.orca.fbwebrtc.WebrtcModule;
import com.facebook.orca.forward.MessageForwardModule;
import com.facebook.orca.invite.InviteModule;
import com.facebook.orca.location.MessagesLocationModule;
import com.facebook.orca.media.upload.MediaUploadModule;
import com.facebook.orca.memes.MessagesMemesModule;
import com.facebook.orca.mutators.MutatorsModule;
import com.facebook.orca.neue.NeueSharedModule;
import com.facebook.orca.notify.MessagesNotificationModule;
import com.facebook.orca.photos.download.PhotoDownloadModule;
import com.facebook.orca.photos.tiles.MessengerThreadTileViewModule;
import com.facebook.orca.photos.util.PhotoUtilModule;
import com.facebook.orca.send.SendMessageModule;
import com.facebook.orca.share.MessagesShareModule;
import com.facebook.orca.shortcuts.MessengerShortcutsModule;
import com.facebook.orca.stickers.StickersModule;
import com.facebook.orca.threads.ThreadsModelModule;
import com.facebook.orca.threadview.annotations.IsInviteButtonOnThreadViewEnabled;
import com.facebook.orca.threadview.annotations.IsRemovePeopleEnabled;
import com.facebook.orca.threadview.annotations.IsRetaLimitTooltipEnabled;
import com.facebook.orca.users.MessagesUsersModule;
import com.facebook.performancelogger.PerformanceLoggerModule;
import com.facebook.prefs.counters.UiCountersModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.presence.PresenceModule;
import com.facebook.quickinvite.module.QuickinviteModule;
import com.facebook.springs.module.SpringModule;
import com.facebook.ui.appmenu.AppMenuModule;
import com.facebook.ui.emoji.EmojiModule;
import com.facebook.ui.errordialog.ErrorDialogModule;
import com.facebook.ui.fragmentpool.FragmentPoolModule;
import com.facebook.ui.images.module.ImageModule;
import com.facebook.ui.toaster.ToastModule;
import com.facebook.user.module.UserModule;
import com.facebook.video.VideoModule;
import com.facebook.widget.titlebar.TitlebarModule;
import com.facebook.widget.viewdiagnostics.ViewDiagnosticsModule;
import com.facebook.zero.FbZeroModule;

public class ThreadViewModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    // FbAppTypeModule is the only dependency added with include rather than require, so
    // AbstractLibraryModule treats it apart from the required modules that follow.
    include(FbAppTypeModule.class);
    // Each require declares a module whose bindings the thread view draws on; dropping one can
    // leave a type injected here or in thread-view classes with no binding.
    require(ActivityTracerModule.class);
    require(AnalyticsAppInterfaceModule.class);
    require(AndroidModule.class);
    require(AppChoreographerModule.class);
    require(AnalyticsClientModule.class);
    require(AudioModule.class);
    require(BannerModule.class);
    require(BlueServiceModule.class);
    require(BroadcastModule.class);
    require(ChatHeadsIpcModule.class);
    require(ContactsModule.class);
    require(ContentModule.class);
    require(ComposeModule.class);
    require(EmojiModule.class);
    require(ErrorDialogModule.class);
    require(ErrorReportingModule.class);
    require(ExecutorsModule.class);
    require(ImageModule.class);
    require(MessageForwardModule.class);
    require(FbSharedPreferencesModule.class);
    require(LauncherModule.class);
    require(LoggedInUserModule.class);
    require(AppMenuModule.class);
    require(MediaUploadModule.class);
    require(MessagesAttachmentModule.class);
    require(MessagesCommonUiModule.class);
    require(MessagesConfigurationModule.class);
    require(MessagesConnectivityModule.class);
    require(MessagesContactsModule.class);
    require(MessagesLocationModule.class);
    require(MessagesMemesModule.class);
    require(MessagingModelModule.class);
    require(MessagesNotificationModule.class);
    require(MessagesShareModule.class);
    require(MessagesThreadUiNameModule.class);
    require(MessagesUsersModule.class);
    require(MessagingAnalyticsModule.class);
    require(MutatorsModule.class);
    require(PerformanceLoggerModule.class);
    require(PhotoDownloadModule.class);
    require(PhotoUtilModule.class);
    require(SendMessageModule.class);
    require(SpringModule.class);
    require(ThreadsCacheModule.class);
    require(ThreadsDbModule.class);
    require(ThreadsModelModule.class);
    require(TimeModule.class);
    require(TitlebarModule.class);
    require(ToastModule.class);
    require(QuickExperimentClientModule.class);
    require(PresenceModule.class);
    require(UiCountersModule.class);
    require(WebrtcModule.class);
    require(FbZeroModule.class);
    require(MemoryDumpingModule.class);
    require(FragmentPoolModule.class);
    require(DeliveryReceiptModule.class);
    require(NeueSharedModule.class);
    require(StickersModule.class);
    require(ActionBarModule.class);
    require(VideoModule.class);
    require(ViewDiagnosticsModule.class);
    require(UserModule.class);
    require(AppiraterModule.class);
    require(AnalyticsTagModule.class);
    require(MessengerThreadTileViewModule.class);
    require(MessengerShortcutsModule.class);
    require(QuickinviteModule.class);
    require(InviteModule.class);
    require(DeviceModule.class);
    // Both generated helpers register providers on this module's binder; the second carries the
    // bindings generated for ThreadViewModule itself, the first the shared generated set.
    AutoGeneratedBindings.bindProviders(getBinder());
    AutoGeneratedBindingsForThreadViewModule.bindProviders(getBinder());
    // The messages fragment pool flag is pinned to TriState.NO as a constant instance, so every
    // injection of this annotated TriState sees NO.
    bind(TriState.class).annotatedWith(IsThreadViewMessagesFragmentPoolEnabled.class).toInstance(TriState.NO);
    // Also a constant: the tooltip flag is always false and no gatekeeper is consulted.
    bind(Boolean.class).annotatedWith(IsRetaLimitTooltipEnabled.class).toInstance(false);
    // Unlike the constants above, this flag comes from IsInviteButtonOnThreadViewEnabledProvider,
    // which the binder creates from its class, so the value is whatever that provider returns when
    // the Boolean is injected.
    bind(Boolean.class).annotatedWith(IsInviteButtonOnThreadViewEnabled.class)
      .toProviderClass(IsInviteButtonOnThreadViewEnabledProvider.class);
    // asSingleton keeps one MessageReceiptCalculationUtil for the whole injector, so any state it
    // holds is shared by every consumer.
    bind(MessageReceiptCalculationUtil.class).toProvider(new MessageReceiptCalculationUtilAutoProvider()).asSingleton();
    // UserScoped gives one RowMessageItemGenerator per logged-in user scope rather than a single
    // process-wide instance, so a new user scope yields a fresh generator.
    bind(RowMessageItemGenerator.class).toProvider(new RowMessageItemGeneratorAutoProvider())
        .in(UserScoped.class);
    // Left unscoped; this binding is what lets the multibinding entry on the next line resolve
    // ThreadViewClassInstancesToLog.
    bind(ThreadViewClassInstancesToLog.class).toProvider(new ThreadViewClassInstancesToLogAutoProvider());
    // Adds the thread-view entry to the ClassInstancesToLog set, next to entries other modules
    // contribute, so anything injecting that set also receives this one.
    bindMulti(ClassInstancesToLog.class).add(ThreadViewClassInstancesToLog.class);
    // The remaining flags each come from a BooleanGatekeeperProvider built with a gatekeeper key
    // string and false, so the value is looked up through that provider when the annotated Boolean
    // is injected rather than fixed here.
    bind(Boolean.class).annotatedWith(IsManagedRecyclePoolForMessageListEnabled.class).toProvider(
        new BooleanGatekeeperProvider("android_messenger_manage_messages_list_pool", false));
    bind(Boolean.class).annotatedWith(IsThreadViewNoAnimationEnabled.class).toProvider(
        new BooleanGatekeeperProvider("android_messenger_no_message_animation", false));
    bind(Boolean.class).annotatedWith(IsThreadViewMqttPingEnabled.class).toProvider(
        new BooleanGatekeeperProvider("mqtt_send_ping_android", false));
    bind(Boolean.class).annotatedWith(IsNewMessageToastEnabled.class).toProvider(
        new BooleanGatekeeperProvider("messenger_new_message_toast_android", false));
    // Same pattern as the gatekeeper flags above; a new flag of this kind needs its own annotation
    // plus a binding like this one.
    bind(Boolean.class).annotatedWith(IsRemovePeopleEnabled.class).toProvider(
        new BooleanGatekeeperProvider("messenger_remove_people_android", false));
  }
}
