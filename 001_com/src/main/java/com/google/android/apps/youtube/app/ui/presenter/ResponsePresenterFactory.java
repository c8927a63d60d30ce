/*
 * Builds a new ResponsePresenter on every call, each with its own new SelectablePresenterView,
 * while the context, ping client and navigator are checked for null once here and shared by all of
 * them.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;

public final class ResponsePresenterFactory implements PresenterFactory2 {
   private final Context context;
   private final UriPingClient pingClient;
   private final Navigator navigator;

   public ResponsePresenterFactory(Context context, UriPingClient pingClient, Navigator navigator) {
      this.context = Preconditions.checkNotNull(context);
      this.pingClient = Preconditions.checkNotNull(pingClient);
      this.navigator = Preconditions.checkNotNull(navigator);
   }

   @Override
   public final Presenter createPresenter() {
      // The card view must be new for each presenter because ResponsePresenter attaches its root
      // into it in its constructor.
      return new ResponsePresenter(this.context, this.pingClient, new SelectablePresenterView(this.context), this.navigator);
   }
}
