/*
 * Plain holder for a prebuilt view that WrapperPresenter hands back as is.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

public class ViewHolder {
  View view;

  public ViewHolder(View view) {
    this.view = view;
  }
}
