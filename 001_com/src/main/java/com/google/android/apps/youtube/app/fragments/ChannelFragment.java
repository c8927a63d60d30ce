/*
 * Builds a user's channel pane from the GData client: the views are wired and the first page is
 * shown at once, and the user profile named by the "profile_uri" argument is requested last, its
 * answer going to a UserProfileCallback. Four paged lists share one frame; selectPage keeps
 * exactly one of them visible, marks its tab and mirrors its loading state in the progress view.
 * The first three lists are driven by the pages controllers, which the load methods start with a
 * feed built from the profile's username, so those calls need userProfile to be set first. The
 * activity list has its own controller, feedController.
 */
package com.google.android.apps.youtube.app.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.adapter.EventRendererFactory;
import com.google.android.apps.youtube.app.adapter.ListAdapterBase;
import com.google.android.apps.youtube.app.adapter.PlaylistAdapter2;
import com.google.android.apps.youtube.app.adapter.VideoThumbnailRendererFactory;
import com.google.android.apps.youtube.app.adapter.ThumbnailRendererFactory;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptors;
import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.EventListController;
import com.google.android.apps.youtube.app.ui.MenuBuilders;
import com.google.android.apps.youtube.app.ui.PagedVideoListController;
import com.google.android.apps.youtube.app.ui.SubscribeListener;
import com.google.android.apps.youtube.app.ui.presenter.SubscribePresenter;
import com.google.android.apps.youtube.core.identity.IdentityManager;
import com.google.android.apps.youtube.datalib.innertube.model.SubscriptionItem;
import com.google.messages.SyncRequest;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.ImageFetcher;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.apps.youtube.core.ui.PagedView;
import com.google.android.apps.youtube.datalib.legacy.model.Branding;
import com.google.android.apps.youtube.datalib.legacy.model.Channel;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.youtube.R;

/**
 * A user's channel page: its banner (the branding), a header with the avatar, name and number of
 * uploads, the subscribe button, the channel's title in the title bar, and four pages: uploads,
 * favorites, playlists (by title; a tap opens one) and the user's activity, one shown at a time.
 * The profile (argument "profile_uri", an address of the GData API, relative to its feeds or
 * whole) is loaded first; the rest follows it.
 */
public class ChannelFragment extends PaneFragment implements SubscribeListener {
  GDataClient gdataClient;
  Analytics analytics;
  AppSettings navigation;
  ConfigProvider errorHelper;
  UserProfile userProfile;
  Channel channel;
  ProfileHeader profileHeader;
  Callback brandingCallback;
  PagedListView uploadsView;
  PagedListView favoritesView;
  PagedListView playlistsView;
  PagedListView feedView;
  EventListController feedController;
  /**
   * Controllers of the uploads, favorites and playlists lists, at indices 0, 1 and 2, the same
   * order as the tabs and the lists in selectPage.
   */
  private PagedVideoListController[] pages;
  private View[] tabs;
  /**
   * Index of the shown page, 0 to 3; set only by selectPage.
   */
  private int selectedPage;
  private ImageView bannerView;
  private View progressView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View root = inflater.inflate(R.layout.channel_fragment, container, false);
    AppComponent component = getAppComponent();
    gdataClient = component.getGDataClient();
    errorHelper = component.getConfigProvider();
    // analytics and navigation come from the activity, the other services from the app component.
    analytics = activity.getAnalytics();
    navigation = activity.getNavigator();
    bannerView = (ImageView) root.findViewById(R.id.channel_banner);
    progressView = root.findViewById(R.id.channel_progress);
    SubscribePresenter subscribePresenter = new SubscribePresenter(activity, analytics,
        (IdentityManager) component.getAccountProvider(),
        component.getAccountProvider(), errorHelper, gdataClient, component.getEventBus(), this,
        root.findViewById(R.id.subscribe_button));
    // The header holds the subscribe presenter and binds it in setUserProfile.
    profileHeader = new ProfileHeader(root, subscribePresenter);
    uploadsView = (PagedListView) root.findViewById(R.id.channel_uploads);
    favoritesView = (PagedListView) root.findViewById(R.id.channel_favorites);
    playlistsView = (PagedListView) root.findViewById(R.id.channel_playlists);
    // Each of the three lists gets its own state-change listener, named for its page index.
    uploadsView.setOnStateChangedListener(new ChannelPageZeroListener(this));
    favoritesView.setOnStateChangedListener(new ChannelPageOneListener(this));
    playlistsView.setOnStateChangedListener(new ChannelPageTwoListener(this));
    ActionMenuDialog videoMenu =
        MenuBuilders.createVideoMenu(activity, component.getLastWatchedPlaylist());
    // The uploads and favorites pages share one video menu and differ only in feed and watch
    // feature; the playlists page uses a playlist adapter and the PLAYLISTS feature.
    pages = new PagedVideoListController[] {
        videoList(uploadsView, videoMenu, gdataClient.getAssetsFeed(), true,
            WatchFeature.GUIDE_CHANNEL_ACTIVITY_UPLOAD),
        videoList(favoritesView, videoMenu, gdataClient.getFavoritesFeed(), true,
            WatchFeature.NO_FEATURE),
        new PagedVideoListController(activity, playlistsView,
            new PlaylistAdapter2(activity, R.layout.playlist_item), gdataClient.getPlaylistsFeed(),
            errorHelper, true, navigation, false, WatchFeature.PLAYLISTS, analytics, null)};
    playlistsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's playlist id opens as a browse pane.
        activity.navigate(
            PaneDescriptors.forBrowse(((Playlist) parent.getItemAtPosition(position)).id));
      }
    });
    feedView = (PagedListView) root.findViewById(R.id.channel_activity);
    // Activity events render with SMALL thumbnails, which ThumbnailRendererFactory maps to the
    // medium quality, falling back to the default one.
    feedController = new ChannelActivityListener(this, activity, feedView,
        new ListAdapterBase(activity, R.layout.channel_event_item,
            new EventRendererFactory(activity, VideoThumbnailRendererFactory.createWithSize(activity,
                component.getImageFetcher(), ThumbnailRendererFactory.ThumbnailSize.SMALL))),
        gdataClient, errorHelper, true);
    // Same order as the lists in selectPage: uploads, favorites, playlists, activity.
    tabs = new View[] {root.findViewById(R.id.channel_tab_uploads),
        root.findViewById(R.id.channel_tab_favorites),
        root.findViewById(R.id.channel_tab_playlists),
        root.findViewById(R.id.channel_tab_activity)};
    for (int i = 0; i < tabs.length; i++) {
      // A per-iteration copy, so each anonymous listener captures its own index instead of the
      // loop variable.
      final int page = i;
      tabs[i].setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          selectPage(page);
        }
      });
    }
    // Runs after feedView, tabs and progressView are set, since selectPage touches all of them;
    // the uploads page shows first.
    selectPage(0);
    brandingCallback = new ChannelBrandingCallback(this, (byte) 0);
    // Sent last, once every view and controller exists.
    gdataClient.requestUserProfile(Uri.parse(getArguments().getString("profile_uri")),
        ImageLoaders.wrap(activity, new UserProfileCallback(this, (byte) 0)));
    return root;
  }

  private PagedVideoListController videoList(PagedListView view, ActionMenuDialog menu,
      com.google.android.apps.youtube.core.async.RequestHandle feed, boolean playOnTap,
      WatchFeature feature) {
    // Builds a controller for a video list with a library adapter using the given menu; playOnTap
    // is passed through unchanged.
    return new PagedVideoListController(activity, view, new LibraryListAdapter(activity, menu),
        feed, errorHelper, true, activity.getNavigator(), playOnTap, feature,
        activity.getAnalytics(), null);
  }

  @Override
  public CharSequence getTitle() {
    // Prefers the channel's title, then the profile's display name; null before either has loaded.
    return channel != null ? channel.title
        : userProfile != null ? userProfile.displayUsername : null;
  }

  int getSelectedPage() {
    return selectedPage;
  }

  /**
   * For example, selectPage(2) shows only the playlists list, marks only the playlists tab as
   * selected and sets the progress view from that list's state; a page outside 0 to 3 throws.
   */
  void selectPage(int page) {
    selectedPage = page;
    PagedListView[] lists = {uploadsView, favoritesView, playlistsView, feedView};
    for (int i = 0; i < lists.length; i++) {
      lists[i].setVisibility(i == page ? View.VISIBLE : View.GONE);
      tabs[i].setSelected(i == page);
    }
    updatePageState(lists[page].getState());
  }

  /** The shown page's state: a progress bar while it loads. */
  void updatePageState(PagedView.State state) {
    // Only LOADING shows the progress view; every other state hides it.
    progressView.setVisibility(state == PagedView.State.LOADING ? View.VISIBLE : View.GONE);
  }

  /**
   * A feed path relative to the GData feeds: username "a b" and collection "uploads" give
   * users/a%20b/uploads. Needs userProfile set, so the load methods below only work after the
   * profile has loaded.
   */
  private GDataRequest userFeed(String collection) {
    return new GDataRequest(
        Uri.parse("users/" + Uri.encode(userProfile.username) + "/" + collection));
  }

  void loadUploads() {
    pages[0].init(userFeed("uploads"));
  }

  void loadFavorites() {
    pages[1].init(userFeed("favorites"));
  }

  void loadPlaylists() {
    pages[2].init(userFeed("playlists"));
  }

  /** Shows the channel's banner, or none when the branding has no banner or did not load. */
  void setBranding(Branding branding) {
    // With no branding or no banner address, the banner is hidden and no image is requested.
    if (branding == null || branding.bannerUri == null) {
      bannerView.setVisibility(View.GONE);
      return;
    }
    ImageFetcher images = getAppComponent().getImageFetcher();
    // Until the image answers, the banner keeps whatever visibility it had; success shows it with
    // the bitmap, failure hides it.
    images.requestImage(branding.bannerUri, ImageLoaders.wrap(activity, new Callback() {
      @Override public void onResponse(Object request, Object bitmap) {
        bannerView.setImageBitmap((Bitmap) bitmap);
        bannerView.setVisibility(View.VISIBLE);
      }

      @Override public void onError(Object request, Exception error) {
        bannerView.setVisibility(View.GONE);
      }
    }));
  }

  /**
   * The viewer's subscriptions changed: nothing to empty, as the client asks the viewer's own feeds
   * (its subscriptions and their videos) anew each time.
   */
  @Override
  public void onSubscriptionChanged(Uri profileUri) {
  }

  /** The channel's header: the user's name, the number of uploads and the subscribe button. */
  static final class ProfileHeader {
    private final TextView nameView;
    private final TextView countView;
    private final SubscribePresenter subscribePresenter;

    ProfileHeader(View root, SubscribePresenter subscribePresenter) {
      nameView = (TextView) root.findViewById(R.id.channel_title);
      countView = (TextView) root.findViewById(R.id.channel_subtitle);
      this.subscribePresenter = subscribePresenter;
    }

    void setUserProfile(UserProfile profile) {
      // The subscribe button gets an item that is enabled only when the profile has a channel id
      // and is named by that id, which may be null.
      subscribePresenter.bindSubscription(new SubscriptionItem(
          new SyncRequest().setEnabled(profile.channelId != null).setName(profile.channelId)));
      nameView.setText(profile.displayUsername);
      // uploadedCount both picks the plural form and fills the count into it.
      countView.setText(countView.getResources().getQuantityString(R.plurals.video_count,
          profile.uploadedCount, profile.uploadedCount));
    }
  }
}
