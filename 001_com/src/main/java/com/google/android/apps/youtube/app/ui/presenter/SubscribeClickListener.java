/*
 * Toggles the presenter's subscription when the subscribe button is tapped; with no helper the tap
 * does nothing.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

final class SubscribeClickListener implements View.OnClickListener {
  final SubscribePresenter presenter;

  SubscribeClickListener(SubscribePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View v) {
    if (presenter.subscribeHelper != null) {
      // The status before the toggle is saved, so the status observer can tell whether a later
      // change differs from it.
      presenter.status = presenter.subscribeHelper.getSubscriptionStatus();
      presenter.subscribeHelper.toggleSubscription();
    }
  }
}
