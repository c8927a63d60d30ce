/*
 * Flips ResponsePresenter's expanded flag and calls updateExpansion, which builds the details on
 * the first expansion and then shows or hides them.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

final class ExpandClickListener implements View.OnClickListener {
  final ResponsePresenter presenter;

  ExpandClickListener(ResponsePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    this.presenter.expanded = (!this.presenter.expanded);
    this.presenter.updateExpansion();
  }
}
