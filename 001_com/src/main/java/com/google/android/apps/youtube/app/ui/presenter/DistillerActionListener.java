/*
 * Forwards a click to the owning DistillerItemPresenter's action handler with the item's action
 * Uri; unlike the endpoint listeners, it has no null check.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.datalib.distiller.model.DistillerItem;

final class DistillerActionListener implements View.OnClickListener {
  final DistillerItemPresenter presenter;
  private final DistillerItem item;

  DistillerActionListener(DistillerItemPresenter presenter, DistillerItem item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    this.presenter.actionHandler.onUriSelected(this.item.getAction());
  }
}
