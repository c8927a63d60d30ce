/*
 * PresenterView that holds a single attached view and returns it unchanged from createView,
 * ignoring the context.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.app.uilib.PresenterContext;

public final class ViewContainer implements PresenterView {
  private View view;

  @Override
  public final void attachView(View view) {
    this.view = view;
  }

  @Override
  public final void setClickListener(View.OnClickListener clickListener) {
    // attachView must be called first; until then view is null and this call throws
    // NullPointerException.
    this.view.setOnClickListener(clickListener);
  }

  @Override
  public final View createView(PresenterContext presenterContext) {
    return this.view;
  }
}
