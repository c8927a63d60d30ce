/*
 * Paged feed adapter for HomeFeedPane that adds pane side effects to load results. The base class
 * handling runs first. A successful load then shows the pane's feedView, and a failed load calls
 * access$1400 on the pane. After either outcome, any RemoteSession in the pane's registry is
 * stopped, released and removed.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.youtube.app.remote.RemoteSession;
import com.google.android.apps.youtube.app.ui.PagedFeedAdapter;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.adapter.ListAdapter2;
import com.google.android.apps.youtube.core.ui.PagedView;
import com.google.android.apps.youtube.datalib.v3.DataApi;

final class PagedLoadListener extends PagedFeedAdapter {
   final HomeFeedPane owner;


   PagedLoadListener(HomeFeedPane owner, Activity activity, PagedView pagedView, ListAdapter2 adapter, ConfigProvider configProvider, DataApi dataApi, int count, String label) {
      super(activity, pagedView, adapter, configProvider, dataApi, count, label);
      this.owner = owner;
   }

   private void stopRemoteSession() {
      // Nothing happens when no session is registered. Removal comes last, so the registry no
      // longer returns the released session.
      RemoteSession session = (RemoteSession)this.owner.registry.get(RemoteSession.class);
      if(session != null) {
         session.stop();
         session.release();
         this.owner.registry.remove(RemoteSession.class);
      }
   }

   @Override
   protected final void onLoadSucceeded() {
      super.onLoadSucceeded();
      // Only a successful load makes the feed view visible.
      this.owner.feedView.setVisibility(View.VISIBLE);
      this.stopRemoteSession();
   }

   @Override
   protected final void onLoadFailed() {
      super.onLoadFailed();
      HomeFeedPane pane = this.owner;
      HomeFeedPane.access$1400(pane);
      this.stopRemoteSession();
   }
}
