/*
 * Handles a click on the summary frame, which is registered only when the response has a cursor,
 * by navigating to the endpoint from the cursor's first entry; a null endpoint is ignored.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.messages.RootMessage;

final class HeaderClickListener implements View.OnClickListener {
  final ResponsePresenter presenter;

  HeaderClickListener(ResponsePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View view) {
    RootMessage endpoint = this.presenter.response.getCursor().getFirst().getFour();
    if(endpoint != null) {
      this.presenter.navigator.navigate(endpoint);
    }

  }
}
