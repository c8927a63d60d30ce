/*
 * Forwards a click on the view it is set on to the presenter's select method.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

final class VideoClickListener implements View.OnClickListener {
  final VideoPresenter presenter;

  VideoClickListener(VideoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View view) {
    presenter.select();
  }
}
