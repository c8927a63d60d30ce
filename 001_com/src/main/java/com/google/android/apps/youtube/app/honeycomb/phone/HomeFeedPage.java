/*
 * Home feed page that shows a paged grid of videos with large thumbnails. The constructor inflates
 * the paged list layout into the frame from BasePage and keeps the loader and the requests.
 * onCreate then builds the adapter, a VideosHelper that loads the requests, and a RemoteQueueMenu.
 * onStart and configuration changes set the column count from resources, onResume refreshes the
 * menu and onStop unregisters it, so onCreate must run before those hooks. When the helper reports
 * either loaded videos or an error, any RemoteSession in the client registry is stopped, released
 * and removed.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.adapter.AdapterFactory;
import com.google.android.apps.youtube.app.adapter.ListAdapterBase;
import com.google.android.apps.youtube.app.remote.RemoteSession;
import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.ListViewHolder;
import com.google.android.apps.youtube.app.ui.MenuBuilders;
import com.google.android.apps.youtube.app.ui.RemoteQueueMenu;
import com.google.android.apps.youtube.app.ui.VideosHelper;
import com.google.android.apps.youtube.app.ui.VideosHelperListener;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.client.ClientRegistry;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.youtube.R;

public final class HomeFeedPage extends BasePage implements VideosHelperListener {
   /**
    * Set in onCreate and null before it, so applyColumnCount must not run earlier.
    */
   private ListViewHolder adapter;
   /**
    * The varargs requests, checked for null and handed to VideosHelper.load in onCreate.
    */
   private final GDataRequest[] requests;
   private final RequestHandle asyncLoader;
   private final WatchFeature enableFlag;
   private final boolean feature;
   /**
    * Title returned by getTitle. The constructor does not check it, so it may be null.
    */
   private final String headerView;
   /**
    * inflate was given a parent, so this holds the BasePage frame rather than the root of the
    * inflated layout.
    */
   private final View pageTitle;
   /**
    * Client registry from the app component. It is set in onCreate and read when the remote
    * session is released.
    */
   private ClientRegistry presenter;
   /**
    * Created at the end of onCreate; onResume and onStop dereference it without a check.
    */
   private RemoteQueueMenu prefs;
   private VideosHelper videosHelper;


   public HomeFeedPage(YouTubeActivity activity, String title, boolean feature, WatchFeature watchFeature, RequestHandle asyncLoader, GDataRequest... requests) {
      super(activity);
      this.headerView = title;
      this.feature = feature;
      this.enableFlag = watchFeature;
      // A null loader or a null request array throws here instead of failing later in onCreate.
      RequestHandle checkedLoader = Preconditions.checkNotNull(asyncLoader);
      this.asyncLoader = checkedLoader;
      GDataRequest[] checkedRequests = Preconditions.checkNotNull(requests);
      this.requests = checkedRequests;
      // getView creates the BasePage frame on its first call, so the layout is attached to that
      // frame.
      View page = LayoutInflater.from(activity).inflate(R.layout.paged_list_page, (ViewGroup)this.getView());
      this.pageTitle = page;
   }

   private void applyColumnCount() {
      // The column count comes from a resource integer and can therefore change with the
      // configuration. This is why onStart and onConfigurationChanged both reapply it.
      int columns = this.activity.getResources().getInteger(R.integer.video_columns);
      this.adapter.setColumnCount(columns);
   }

   private void releaseRemoteControl() {
      // Does nothing when no RemoteSession is registered. Otherwise the session is stopped,
      // released and then removed, so a later call finds nothing.
      RemoteSession session = (RemoteSession)this.presenter.get(RemoteSession.class);
      if(session != null) {
         session.stop();
         session.release();
         this.presenter.remove(RemoteSession.class);
      }
   }

   @Override
   public final void onVideosLoaded() {
      this.releaseRemoteControl();
   }

   @Override
   public final String getTitle() {
      return this.headerView;
   }

   @Override
   public final void onVideosError() {
      this.releaseRemoteControl();
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      this.applyColumnCount();
   }

   @Override
   public final void onCreate(Bundle savedState) {
      super.onCreate(savedState);
      AppComponent component = ((YouTubeApplication)this.activity.getApplication()).getAppComponent();
      ClientRegistry registry = component.getClientRegistry();
      this.presenter = registry;
      View page = this.pageTitle;
      int listId = R.id.paged_list;
      PagedListView listView = (PagedListView)page.findViewById(listId);
      YouTubeActivity menuActivity = this.activity;
      ActionMenuDialog videoMenu = MenuBuilders.createVideoMenu(menuActivity, component.getLastWatchedPlaylist());
      YouTubeActivity adapterActivity = this.activity;
      ListAdapterBase listAdapter = AdapterFactory.createLargeThumbnailAdapter(adapterActivity, ((YouTubeApplication)adapterActivity.getApplication()).getUriPingClient(), videoMenu);
      ListViewHolder holder = ListViewHolder.create(this.activity, listAdapter);
      this.adapter = holder;
      ConfigProvider configProvider = component.getConfigProvider();
      VideosHelper helper = new VideosHelper(this.activity, listView, this.adapter, this.asyncLoader, configProvider, false, this.activity.getAppSettings(), this.feature, this.enableFlag, component.getExecutor(), Analytics.VideoCategory.HomeFeed, this);
      this.videosHelper = helper;
      // On recreation the saved helper bundle is restored before load runs, so loading begins from
      // the restored state.
      if(savedState != null) {
         VideosHelper savedHelper = this.videosHelper;
         Bundle helperState = savedState.getBundle("videos_helper");
         savedHelper.restoreState(helperState);
      }

      VideosHelper loadingHelper = this.videosHelper;
      GDataRequest[] pageRequests = this.requests;
      loadingHelper.load(pageRequests);
      // The menu needs the adapter and the video menu built above, and onResume and onStop use
      // it.
      RemoteQueueMenu menu = RemoteQueueMenu.createWithAdapter(component.getRemoteControlManager(), videoMenu, this.adapter, configProvider, this.enableFlag, component.getAnalytics());
      this.prefs = menu;
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.prefs.refresh();
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      VideosHelper helper = this.videosHelper;
      // Handles state being saved before onCreate has built the helper.
      if(helper != null) {
         String key = "videos_helper";
         Bundle helperState = this.videosHelper.saveState();
         outState.putBundle(key, helperState);
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      this.applyColumnCount();
   }

   @Override
   public final void onStop() {
      super.onStop();
      this.prefs.unregister();
   }
}
