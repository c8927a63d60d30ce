/*
 * Creates a fresh OfflineQueueItemPresenter on every call, each inflating its own row from the
 * stored context. A new presenter is needed per row because each presenter reuses a single view. A
 * null context is rejected at construction.
 */
package com.google.android.apps.youtube.app;

import android.content.Context;

import com.google.android.apps.youtube.app.ui.presenter.Presenter;
import com.google.android.apps.youtube.app.ui.presenter.PresenterFactory2;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

final class OfflineQueueItemPresenterFactory implements PresenterFactory2 {

  private final Context context;

  public OfflineQueueItemPresenterFactory(Context context) {
    this.context = Preconditions.checkNotNull(context);
  }

  @Override
  public final Presenter createPresenter() {
    return new OfflineQueueItemPresenter(context);
  }
}
