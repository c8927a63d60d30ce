/*
 * Click handler that sends its bound DistillerItem to the presenter's navigationHandler. Unlike
 * the action-view listener, it leaves its view's click listener in place, so each repeated tap
 * navigates again.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.datalib.distiller.model.DistillerItem;

final class SecondaryClickListener implements View.OnClickListener {
  final DistillerItem item;
  final DistillerItemPresenter presenter;

  SecondaryClickListener(DistillerItemPresenter presenter, DistillerItem distillerItem) {
    this.presenter = presenter;
    this.item = distillerItem;
  }

  @Override
  public final void onClick(View v) {
    presenter.navigationHandler.onItemClick(this.item);
  }
}
