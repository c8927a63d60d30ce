/*
 * Creates a new VideoPresenter on each createPresenter call from the context, URI ping client and
 * navigator. The constructor null-checks all three, so every presenter gets non-null dependencies
 * and its own inflated row for PresenterAdapter.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;

/**
 * PresenterFactory for {@link VideoPresenter}.
 */
public final class VideoPresenterFactory implements PresenterFactory2 {
  private final Context context;
  private final UriPingClient uriPingClient;
  private final Navigator navigator;

  @Override
  public Presenter createPresenter() {
    return new VideoPresenter(context, uriPingClient, navigator);
  }

  public VideoPresenterFactory(
      Context context, UriPingClient uriPingClient, Navigator navigator) {
    this.context = Preconditions.checkNotNull(context);
    this.uriPingClient = Preconditions.checkNotNull(uriPingClient);
    this.navigator = Preconditions.checkNotNull(navigator);
  }
}
