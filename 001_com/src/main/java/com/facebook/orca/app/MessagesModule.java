/*
 * Top-level Messages library module whose configure() installs a fixed list of fifty-nine library
 * modules by class and declares no bindings of its own. Unlike MessagesDefaultProcessModule it has
 * no configure(FbInjector) override, so no process check runs when it is set up. The list mostly
 * follows alphabetical order by simple class name, and the places where it departs from that order
 * are marked below, which helps when deciding where to add an entry or checking whether a module
 * is already present.
 */
package com.facebook.orca.app;

import com.facebook.appconfig.AppConfigModule;
import com.facebook.auth.login.LoginModule;
import com.facebook.backgroundtasks.BackgroundTaskModule;
import com.facebook.breakpad.BreakpadModule;
import com.facebook.chatheads.ipc.ChatHeadsIpcModule;
import com.facebook.common.diagnostics.DiagnosticsModule;
import com.facebook.common.numbers.NumbersModule;
import com.facebook.common.phonenumbers.PhoneNumbersModule;
import com.facebook.common.tempfile.TempFileModule;
import com.facebook.database.module.DatabaseModule;
import com.facebook.database.process.DatabaseProcessModule;
import com.facebook.database.threadchecker.DbThreadCheckerModule;
import com.facebook.debug.fps.FPSModule;
import com.facebook.debug.watchdog.UiThreadWatchdogModule;
import com.facebook.device.DeviceModule;
import com.facebook.fbui.draggable.widget.DraggableWidgetModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.maps.MapsModule;
import com.facebook.messages.ipc.MessagesIpcModule;
import com.facebook.messaging.ui.name.MessagesThreadUiNameModule;
import com.facebook.orca.analytics.MessagingAnalyticsModule;
import com.facebook.orca.audio.AudioModule;
import com.facebook.orca.background.MessagesBackgroundModule;
import com.facebook.orca.banner.BannerModule;
import com.facebook.orca.bugreporter.MessengerBugReporterModule;
import com.facebook.orca.cache.ThreadsCacheModule;
import com.facebook.orca.common.MessagesCommonUiModule;
import com.facebook.orca.common.ui.titlebar.MessagingTitlebarModule;
import com.facebook.orca.contacts.picker.MessagesContactPickerModule;
import com.facebook.orca.creation.CreationModule;
import com.facebook.orca.database.DbSerializationModule;
import com.facebook.orca.database.ThreadsDbModule;
import com.facebook.orca.doodle.DoodleModule;
import com.facebook.orca.fbwebrtc.WebrtcModule;
import com.facebook.orca.media.picking.MessagesMediaPickerModule;
import com.facebook.orca.media.upload.MediaUploadModule;
import com.facebook.orca.memes.MessagesMemesModule;
import com.facebook.orca.neue.NeueSharedModule;
import com.facebook.orca.notify.MessagesNotificationModule;
import com.facebook.orca.photos.download.PhotoDownloadModule;
import com.facebook.orca.prefs.notifications.NotificationPrefsSyncModule;
import com.facebook.orca.protocol.WebServiceModule;
import com.facebook.orca.push.MessagesPushModule;
import com.facebook.orca.server.module.MessagesServiceModule;
import com.facebook.orca.stickers.StickersModule;
import com.facebook.orca.sync.MessagesSyncModule;
import com.facebook.orca.threadlist.ThreadListModule;
import com.facebook.orca.threads.ThreadsModelModule;
import com.facebook.orca.threadview.ThreadViewModule;
import com.facebook.orca.wallpapers.WallpapersModule;
import com.facebook.prefs.counters.UiCountersModule;
import com.facebook.presence.PresenceModule;
import com.facebook.ui.emoji.EmojiModule;
import com.facebook.ui.errordialog.ErrorDialogModule;
import com.facebook.user.module.UserModule;
import com.facebook.user.tiles.UserTilesModule;
import com.facebook.video.VideoModule;
import com.facebook.widget.images.ImagesModule;
import com.facebook.zero.FbZeroModule;

public class MessagesModule extends AbstractLibraryModule {
    @Override
    protected final void configure() {
        // From here through MapsModule the entries sort by simple class name, which makes a
        // duplicate install easier to spot.
        install(AppConfigModule.class);
        install(AudioModule.class);
        install(BackgroundTaskModule.class);
        install(BannerModule.class);
        install(BreakpadModule.class);
        install(ChatHeadsIpcModule.class);
        install(CreationModule.class);
        install(DatabaseModule.class);
        install(DatabaseProcessModule.class);
        install(DbSerializationModule.class);
        install(DbThreadCheckerModule.class);
        install(DeviceModule.class);
        install(DiagnosticsModule.class);
        install(DoodleModule.class);
        install(DraggableWidgetModule.class);
        install(EmojiModule.class);
        install(ErrorDialogModule.class);
        install(FPSModule.class);
        install(ImagesModule.class);
        install(LoginModule.class);
        install(MapsModule.class);
        // MessagesMemesModule and MessagesNotificationModule come ahead of
        // MessagesBackgroundModule and the other Messages modules, out of name order.
        install(MessagesMemesModule.class);
        install(MessagesNotificationModule.class);
        install(MessagesBackgroundModule.class);
        install(MessagesCommonUiModule.class);
        install(MessagesContactPickerModule.class);
        // MessagesDataModule is the only listed module from this same package, which is why it has
        // no import.
        install(MessagesDataModule.class);
        install(MessagesIpcModule.class);
        install(MessagesMediaPickerModule.class);
        install(MessagesPushModule.class);
        install(MessagesSyncModule.class);
        install(MessagesThreadUiNameModule.class);
        install(MessagingAnalyticsModule.class);
        install(MessagingTitlebarModule.class);
        install(MessengerBugReporterModule.class);
        install(NeueSharedModule.class);
        install(NotificationPrefsSyncModule.class);
        install(NumbersModule.class);
        install(PhotoDownloadModule.class);
        // MediaUploadModule follows PhotoDownloadModule rather than sitting by name, and
        // PhoneNumbersModule also comes after PhotoDownloadModule although it sorts before it.
        install(MediaUploadModule.class);
        install(PhoneNumbersModule.class);
        install(PresenceModule.class);
        install(StickersModule.class);
        install(TempFileModule.class);
        install(ThreadListModule.class);
        install(ThreadsCacheModule.class);
        install(ThreadsDbModule.class);
        install(ThreadsModelModule.class);
        install(ThreadViewModule.class);
        install(UiCountersModule.class);
        install(UiThreadWatchdogModule.class);
        install(UserModule.class);
        install(UserTilesModule.class);
        install(VideoModule.class);
        install(WallpapersModule.class);
        install(WebrtcModule.class);
        install(WebServiceModule.class);
        // FbZeroModule and MessagesServiceModule are appended after the alphabetical run, so
        // MessagesServiceModule is the last module installed.
        install(FbZeroModule.class);
        install(MessagesServiceModule.class);
    }
}
