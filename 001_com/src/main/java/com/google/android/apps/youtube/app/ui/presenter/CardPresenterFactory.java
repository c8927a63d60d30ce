/*
 * Creates a new CardPresenter on each createPresenter call, passing the five collaborators it was
 * given. Its constructor rejects a null for any of them, so each presenter it makes has non-null
 * dependencies, including the URI ping client and navigator that CardPresenter does not check
 * itself.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;

import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.Tracker;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;

/**
 * PresenterFactory for {@link CardPresenter}.
 */
public final class CardPresenterFactory implements PresenterFactory2 {
  private final Context context;
  private final UriPingClient uriPingClient;
  private final Navigator navigator;
  private final ActionMenuDialog actionHelper;
  private final Tracker tracker;

  @Override
  public Presenter createPresenter() {
    // Each call builds a separate presenter with its own inflated card view; nothing is shared
    // between them.
    return new CardPresenter(context, uriPingClient, navigator, actionHelper, tracker);
  }

  public CardPresenterFactory(Context context, UriPingClient uriPingClient,
      Navigator navigator, ActionMenuDialog actionHelper, Tracker tracker) {
    this.context = Preconditions.checkNotNull(context);
    this.uriPingClient = Preconditions.checkNotNull(uriPingClient);
    this.navigator = Preconditions.checkNotNull(navigator);
    this.actionHelper = Preconditions.checkNotNull(actionHelper);
    this.tracker = Preconditions.checkNotNull(tracker);
  }
}
