/*
 * Creates a new TopLevelCommentPresenter on each call and hands it the same activity, ping client,
 * item callback, comment listener, layout helper and UI callback captured at construction. Every
 * dependency is checked for null up front, so a missing one fails when the factory is built and
 * not when the first comment row is created.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;

import com.google.android.apps.youtube.app.uilib.UiLibCallback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;

public final class CommentPresenterFactory implements PresenterFactory2 {
  private final Activity activity;
  private final UriPingClient client;
  private final DistillerPresenterCallback itemListener;
  private final CommentActionListener listener;
  private final PresenterCallback layoutHelper;
  private final UiLibCallback uiContext;

  public CommentPresenterFactory(Activity activity, UriPingClient client,
      DistillerPresenterCallback itemListener, CommentActionListener listener,
      PresenterCallback layoutHelper, UiLibCallback uiContext) {
    this.activity = Preconditions.checkNotNull(activity);
    this.client = Preconditions.checkNotNull(client);
    this.itemListener = Preconditions.checkNotNull(itemListener);
    this.listener = Preconditions.checkNotNull(listener);
    this.layoutHelper = Preconditions.checkNotNull(layoutHelper);
    this.uiContext = Preconditions.checkNotNull(uiContext);
  }

  @Override
  public final Presenter createPresenter() {
    // Each presenter inflates its own comment layout, so presenters from one factory share
    // collaborators but not views.
    return new TopLevelCommentPresenter(this.activity, this.client, this.itemListener,
        this.listener, this.layoutHelper, this.uiContext);
  }
}
