/*
 * Click handler for an item's action view that passes its bound DistillerItem to the presenter's
 * click handler.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.datalib.distiller.model.DistillerItem;

final class ActionClickListener implements View.OnClickListener {
  final DistillerItem item;
  final DistillerItemPresenter presenter;

  ActionClickListener(DistillerItemPresenter presenter, DistillerItem distillerItem) {
    this.presenter = presenter;
    this.item = distillerItem;
  }

  @Override
  public final void onClick(View v) {
    // The listener is cleared first, so further taps on the action view do nothing until a
    // listener is set on it again.
    presenter.actionView.setOnClickListener(null);
    presenter.clickHandler.onItemSelected(this.item);
  }
}
