/*
 * Handles a click on a detail record row in ResponsePresenter's expanded list by navigating to
 * that record's endpoint through the presenter's navigator; a null endpoint makes the click do
 * nothing.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.messages.RootMessage;

final class DetailClickListener implements View.OnClickListener {
  final ResponsePresenter presenter;
  final RootMessage endpoint;

  DetailClickListener(ResponsePresenter presenter, RootMessage endpoint) {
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
