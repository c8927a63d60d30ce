/*
 * Handles a click on one item in ResponsePresenter's horizontal meta row by navigating to that
 * item's endpoint through the presenter's navigator; a null endpoint does nothing.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.messages.RootMessage;

final class RowItemClickListener implements View.OnClickListener {
  final ResponsePresenter presenter;
  final RootMessage endpoint;

  RowItemClickListener(ResponsePresenter presenter, RootMessage endpoint) {
    this.presenter = presenter;
    this.endpoint = endpoint;
  }

  @Override
  public final void onClick(View view) {
    if(this.endpoint != null) {
      this.presenter.navigator.navigate(this.endpoint);
    }

  }
}
