/*
 * Contract for creating a view from a presenter context, attaching an existing view and setting
 * its click listener.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.app.uilib.PresenterContext;

public interface PresenterView {
  View createView(PresenterContext presenterContext);
  void attachView(View view);
  void setClickListener(View.OnClickListener onClickListener);
}
