/*
 * Builds a new ResponsiveItemPresenter on each call from a context, ping client, navigator and
 * context-menu dialog that are captured and null-checked once at construction. Every presenter
 * shares those collaborators but inflates and owns its own row view.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;

import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;

public final class ResponsiveItemPresenterFactory implements PresenterFactory2 {
  private final Context context;
  private final UriPingClient client;
  private final Navigator navigator;
  private final ActionMenuDialog listener;

  public ResponsiveItemPresenterFactory(Context context, UriPingClient client, Navigator navigator,
      ActionMenuDialog contextMenuListener) {
    this.context = Preconditions.checkNotNull(context);
    this.client = Preconditions.checkNotNull(client);
    this.navigator = Preconditions.checkNotNull(navigator);
    this.listener = Preconditions.checkNotNull(contextMenuListener);
  }

  @Override
  public final Presenter createPresenter() {
    // Nothing is cached, so each call costs one layout inflation.
    return new ResponsiveItemPresenter(this.context, this.client, this.navigator, this.listener);
  }
}
