/*
 * Builds ActionMenuDialog instances by pairing string resources with ItemCallback objects, and
 * binds a built menu to a view. The six builders that take an AtomicReference share one shape: a
 * watchlist item, a playlist item backed by a PlaylistSource over that reference, a tablet-only
 * offline item and a share item. They differ only in their callback classes, which decide what
 * type the bound tag is cast to and which id is read. The watch builders add a play-on-TV item
 * plus a tablet-only download item, and the offline builders add only the tablet item.
 */
package com.google.android.apps.youtube.app.ui;

import android.content.Context;
import android.view.View;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.offline.OfflineController;
import com.google.android.apps.youtube.app.offline.OfflineDownloader;
import com.google.android.apps.youtube.app.remote.PlaylistQueue;
import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.utils.DeviceUtil;
import com.google.android.youtube.R;

import java.util.concurrent.atomic.AtomicReference;

public final class MenuBuilders {

  /**
   * Hands the id to the downloader with a null second argument; on a non-tablet device it returns
   * without any call, so a selection there has no effect.
   */
  static void download(YouTubeActivity activity, String id, OfflineDownloader downloader) {
    if (DeviceUtil.isTablet(activity)) {
      downloader.download(id, null);
    }
  }

  /**
   * Same tablet gate as download, but forwards to the OfflineController's makeOffline with a null
   * second argument.
   */
  static void makeOffline(YouTubeActivity activity, String id, OfflineController controller) {
    if (DeviceUtil.isTablet(activity)) {
      controller.makeOffline(id, null);
    }
  }

  /**
   * Menu for gdata Video tags: the shown callbacks here cast the tag bound later through
   * bindToView to Video, so a tag of another type makes them throw ClassCastException.
   */
  public static ActionMenuDialog createVideoMenu(YouTubeActivity activity,
      AtomicReference activePlaylist) {
    ActionMenuDialog menu = new ActionMenuDialog(activity);
    // A fresh OfflineController and ActionHandler are built on every call, so separately built
    // menus get separate instances; only the activePlaylist reference is shared with the caller.
    OfflineController offlineManager = createOfflineManager(activity);
    ActionHandler actionHandler = createActionHandler(activity, offlineManager);

    Context appContext = activity.getApplicationContext();

    PlaylistSource playlistSource;

    menu.addItem(R.string.menu_watchlist, new VideoIdListener(actionHandler));

    // The same PlaylistSource is passed to addMenuItem and to the play callback, which asks it for
    // the playlist each time the item is selected.
    playlistSource = new PlaylistSource(appContext, activePlaylist);
    menu.addMenuItem(playlistSource, new VideoPlayHandler(actionHandler, playlistSource));

    // On phones the offline item is never added, so the menu holds three items instead of four.
    if (DeviceUtil.isTablet(activity)) {
      menu.addItem(R.string.menu_add_to_offline, new OfflineVideoHandler(activity, offlineManager));
    }

    // Analytics comes from the app component here; the live and remote builders read it straight
    // from the YouTubeApplication instead.
    AppComponent appComponent = ((YouTubeApplication) activity.getApplication()).getAppComponent();
    Analytics analytics = appComponent.getAnalytics();
    menu.addItem(R.string.menu_share_video, new ShareVideoListener(analytics, activity));
    return menu;
  }

  /**
   * Same shape for legacy Event tags: each shown callback reads the Event's targetVideo, and the
   * share item shares that video.
   */
  public static ActionMenuDialog createPlaylistMenu(YouTubeActivity activity,
      AtomicReference activePlaylist) {
    ActionMenuDialog menu = new ActionMenuDialog(activity);
    OfflineController offlineManager = createOfflineManager(activity);
    ActionHandler actionHandler = createActionHandler(activity, offlineManager);

    Context appContext = activity.getApplicationContext();

    PlaylistSource playlistSource;

    menu.addItem(R.string.menu_watchlist, new EventVideoIdListener(actionHandler));

    playlistSource = new PlaylistSource(appContext, activePlaylist);
    menu.addMenuItem(playlistSource, new EventVideoPlayHandler(actionHandler, playlistSource));

    if (DeviceUtil.isTablet(activity)) {
      menu.addItem(R.string.menu_add_to_offline, new OfflineEventHandler(activity, offlineManager));
    }

    AppComponent appComponent = ((YouTubeApplication) activity.getApplication()).getAppComponent();
    Analytics analytics = appComponent.getAnalytics();

    menu.addItem(R.string.menu_share_video, new ShareEventListener(analytics, activity));
    return menu;
  }

  /**
   * Same shape for feed Response tags; both the play and offline callbacks take the Response's
   * title as the id.
   */
  public static ActionMenuDialog createChannelMenu(YouTubeActivity activity,
      AtomicReference activePlaylist) {
    ActionMenuDialog menu = new ActionMenuDialog(activity);
    OfflineController offlineManager = createOfflineManager(activity);
    ActionHandler actionHandler = createActionHandler(activity, offlineManager);

    Context appContext = activity.getApplicationContext();

    PlaylistSource playlistSource;

    menu.addItem(R.string.menu_watchlist, new ResultIdListener(actionHandler));

    playlistSource = new PlaylistSource(appContext, activePlaylist);
    menu.addMenuItem(playlistSource, new FeedItemPlayHandler(actionHandler, playlistSource));

    if (DeviceUtil.isTablet(activity)) {
      menu.addItem(R.string.menu_add_to_offline, new OfflineFeedItemHandler(activity,
          offlineManager));
    }

    AppComponent appComponent = ((YouTubeApplication) activity.getApplication()).getAppComponent();
    Analytics analytics = appComponent.getAnalytics();
    menu.addItem(R.string.menu_share_video, new ShareFeedItemListener(analytics, activity));
    return menu;
  }

  /**
   * Same shape for FeedItemModel tags; the offline item is WatchOfflineHandler, which checks the
   * item's Offlineability before calling makeOffline.
   */
  public static ActionMenuDialog createUserMenu(YouTubeActivity activity,
      AtomicReference activePlaylist) {
    ActionMenuDialog menu = new ActionMenuDialog(activity);
    OfflineController offlineManager = createOfflineManager(activity);
    ActionHandler actionHandler = createActionHandler(activity, offlineManager);

    Context appContext = activity.getApplicationContext();

    PlaylistSource playlistSource;

    menu.addItem(R.string.menu_watchlist, new VideoIdHandler(actionHandler));

    playlistSource = new PlaylistSource(appContext, activePlaylist);
    menu.addMenuItem(playlistSource, new VideoIdPlayHandler(actionHandler, playlistSource));

    if (DeviceUtil.isTablet(activity)) {
      menu.addItem(R.string.menu_add_to_offline, new WatchOfflineHandler(activity, offlineManager));
    }

    AppComponent appComponent = ((YouTubeApplication) activity.getApplication()).getAppComponent();
    Analytics analytics = appComponent.getAnalytics();
    menu.addItem(R.string.menu_share_video, new ShareFeedItemListener2(analytics, activity));

    return menu;
  }

  /**
   * Same shape for ChannelModel tags; each shown callback takes its id from getChannel().getId().
   */
  public static ActionMenuDialog createLiveMenu(YouTubeActivity activity,
      AtomicReference activePlaylist) {
    ActionMenuDialog menu = new ActionMenuDialog(activity);
    OfflineController offlineManager = createOfflineManager(activity);
    ActionHandler actionHandler = createActionHandler(activity, offlineManager);

    Context appContext = activity.getApplicationContext();

    PlaylistSource playlistSource;

    menu.addItem(R.string.menu_watchlist, new ItemIdHandler(actionHandler));

    playlistSource = new PlaylistSource(appContext, activePlaylist);
    menu.addMenuItem(playlistSource, new ItemIdPlayHandler(actionHandler, playlistSource));

    if (DeviceUtil.isTablet(activity)) {
      menu.addItem(R.string.menu_add_to_offline, new OfflineItemIdHandler(activity, offlineManager));
    }

    Analytics analytics = ((YouTubeApplication) activity.getApplication()).getAnalytics();

    menu.addItem(R.string.menu_share_video, new ShareAlbumListener(analytics, activity));

    return menu;
  }

  /**
   * Same shape for AdModel tags, each shown callback reading getAdId().
   */
  public static ActionMenuDialog createRemoteMenu(YouTubeActivity activity,
      AtomicReference activePlaylist) {
    ActionMenuDialog menu = new ActionMenuDialog(activity);
    OfflineController offlineManager = createOfflineManager(activity);
    ActionHandler actionHandler = createActionHandler(activity, offlineManager);

    Context appContext = activity.getApplicationContext();

    PlaylistSource playlistSource;

    menu.addItem(R.string.menu_watchlist, new ListIdHandler(actionHandler));

    playlistSource = new PlaylistSource(appContext, activePlaylist);
    menu.addMenuItem(playlistSource, new ListIdPlayHandler(actionHandler, playlistSource));

    if (DeviceUtil.isTablet(activity)) {
      menu.addItem(R.string.menu_add_to_offline, new OfflineListIdHandler(activity, offlineManager));
    }

    Analytics analytics = ((YouTubeApplication) activity.getApplication()).getAnalytics();

    menu.addItem(R.string.menu_share_video, new ShareChannelListener(analytics, activity));

    return menu;
  }

  /**
   * Menu for legacy Playlist tags: a play-on-TV item that does not start with watch later,
   * followed on tablets by a download item; phones get a single item.
   */
  public static ActionMenuDialog createWatchMenu(YouTubeActivity activity) {
    ActionMenuDialog menu = new ActionMenuDialog(activity);
    boolean startWithWatchLater = false;
    addRemoteItem(menu, activity, startWithWatchLater);
    OfflineDownloader downloadManager = createDownloadManager(activity);
    addDownloadItem(menu, activity, downloadManager);
    return menu;
  }

  /**
   * Identical to createWatchMenu except that the play item is built with startWithWatchLater true,
   * which PlaylistPlayHandler passes on when it starts local playback.
   */
  public static ActionMenuDialog createWatchLaterMenu(YouTubeActivity activity) {
    ActionMenuDialog menu = new ActionMenuDialog(activity);
    boolean startWithWatchLater = true;
    addRemoteItem(menu, activity, startWithWatchLater);
    OfflineDownloader downloadManager = createDownloadManager(activity);
    addDownloadItem(menu, activity, downloadManager);
    return menu;
  }

  /**
   * Only a tablet gets an item, so on phones this returns an empty menu and bindToView hides the
   * bound view.
   */
  public static ActionMenuDialog createOfflineMenu(YouTubeActivity activity) {
    ActionMenuDialog menu = new ActionMenuDialog(activity);
    OfflineDownloader downloadManager = createDownloadManager(activity);
    if (DeviceUtil.isTablet(activity)) {
      menu.addItem(R.string.menu_add_to_offline, new OfflineVideoIdHandler(activity, downloadManager));
    }
    return menu;
  }

  /**
   * Same as createOfflineMenu, but the single item reads an InnertubeItem's channel id; empty on
   * phones.
   */
  public static ActionMenuDialog createOfflineFeedMenu(YouTubeActivity activity) {
    ActionMenuDialog menu = new ActionMenuDialog(activity);
    OfflineDownloader downloadManager = createDownloadManager(activity);
    if (DeviceUtil.isTablet(activity)) {
      menu.addItem(R.string.menu_add_to_offline, new OfflineTrackHandler(activity, downloadManager));
    }
    return menu;
  }

  /**
   * Builds the action handler from app-component services; the offline controller is built
   * beside it for the offline entry.
   */
  private static ActionHandler createActionHandler(YouTubeActivity activity,
      OfflineController offlineManager) {
    // Reads the HTTP client, API base URI, executor and analytics from the app component on each
    // call; this method caches nothing between menus.
    AppComponent appComponent = ((YouTubeApplication) activity.getApplication()).getAppComponent();
    return new ActionHandler(activity, appComponent.getHttpClient(),
        appComponent.getConfig().getApiBaseUri(), appComponent.getExecutor(),
        appComponent.getAnalytics());
  }

  /**
   * Builds a new OfflineController from the app component's offline store, account, auth, config,
   * network and preference services; createDownloadManager builds an OfflineDownloader from the
   * same seven arguments.
   */
  private static OfflineController createOfflineManager(YouTubeActivity activity) {
    AppComponent appComponent = ((YouTubeApplication) activity.getApplication()).getAppComponent();
    return new OfflineController(activity, appComponent.getOfflineStore(),
        appComponent.getAccountProvider(), appComponent.getUserAuthenticator(),
        appComponent.getConfigProvider(), appComponent.getNetworkStatus(),
        appComponent.getPreferences());
  }

  /**
   * Shows or hides a view depending on whether the menu can act on the given tag; view and tag
   * must be non-null, while a null menu is allowed and hides the view.
   */
  public static final void bindToView(ActionMenuDialog menu, View view, Object tag) {
    Preconditions.checkNotNull(view);
    Preconditions.checkNotNull(tag);
    // A null menu or one with zero items skips bindTag; for example createOfflineMenu on a phone
    // gives getItemCount() 0, so the view ends up unclickable, disabled and GONE.
    boolean enabled = menu == null ? false : (menu.getItemCount() > 0);
    if (enabled) {
      menu.bindTag(view, tag);
      // With items present the tag is bound first and then the menu's own isEnabled decides, so a
      // non-empty menu can still hide the view.
      enabled = menu.isEnabled();
    }
    view.setClickable(enabled);
    view.setEnabled(enabled);
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  private static void addRemoteItem(ActionMenuDialog menu, YouTubeActivity activity,
      boolean startWithWatchLater) {
    AppComponent appComponent = ((YouTubeApplication) activity.getApplication()).getAppComponent();
    RemoteControl remoteControl = appComponent.getRemoteControl();
    AppSettings settings = activity.getAppSettings();
    // A new PlaylistQueue is built per menu from the GData client, remote control, executor,
    // settings and account provider; the same RemoteControl and settings also go to the handler.
    PlaylistQueue queue = new PlaylistQueue(activity, appComponent.getGDataClient(),
        remoteControl, appComponent.getExecutor(), settings, appComponent.getAccountProvider());
    menu.addItem(R.string.menu_play_on_tv, new PlaylistPlayHandler(remoteControl, settings,
        startWithWatchLater, queue));
  }

  /**
   * Mirrors createOfflineManager but yields an OfflineDownloader, which the download helper and
   * the Playlist, InnertubeItem and InnertubeEntity offline callbacks use.
   */
  private static OfflineDownloader createDownloadManager(YouTubeActivity activity) {
    AppComponent appComponent = ((YouTubeApplication) activity.getApplication()).getAppComponent();
    return new OfflineDownloader(activity, appComponent.getOfflineStore(),
        appComponent.getAccountProvider(), appComponent.getUserAuthenticator(),
        appComponent.getConfigProvider(), appComponent.getNetworkStatus(),
        appComponent.getPreferences());
  }

  /**
   * Adds PlaylistOfflineHandler only on tablets, so it expects the same Playlist tags as the
   * play-on-TV item.
   */
  private static void addDownloadItem(ActionMenuDialog menu, YouTubeActivity activity,
      OfflineDownloader downloadManager) {
    if (DeviceUtil.isTablet(activity)) {
      menu.addItem(R.string.menu_add_to_offline, new PlaylistOfflineHandler(activity, downloadManager));
    }
  }

}
