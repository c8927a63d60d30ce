/*
 * Hands out fresh video card presenters that share this factory's context, ping client and
 * navigator. All three are checked non-null up front, so a missing one fails here rather than at
 * first use.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;

/**
 * PresenterFactory for {@link VideoCardPresenter}: each presenter gets its own card view holder.
 */
public final class VideoCardPresenterFactory implements PresenterFactory2 {
  private final Context context;
  private final UriPingClient uriPingClient;
  private final Navigator navigator;

  public VideoCardPresenterFactory(Context context, UriPingClient uriPingClient,
      Navigator navigator) {
    this.context = Preconditions.checkNotNull(context);
    this.uriPingClient = Preconditions.checkNotNull(uriPingClient);
    this.navigator = Preconditions.checkNotNull(navigator);
  }

  @Override
  public Presenter createPresenter() {
    // A new selectable view on each call, so no two presenters draw into the same view.
    return new VideoCardPresenter(context, uriPingClient, new SelectablePresenterView(context),
        navigator);
  }
}
