package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.datalib.distiller.model.DistillerItem;

/**
 * Sends a tap on an item's thumbnail to the presenter's click handler as a selection of the item.
 */
final class ThumbnailClickListener implements View.OnClickListener {
  final DistillerItemPresenter presenter;
  final DistillerItem item;

  ThumbnailClickListener(DistillerItemPresenter presenter, DistillerItem item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    presenter.clickHandler.onItemSelected(item);
  }
}
