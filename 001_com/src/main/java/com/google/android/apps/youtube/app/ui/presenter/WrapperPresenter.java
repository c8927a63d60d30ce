/*
 * Presenter that does no binding and returns the view already held in a ViewHolder.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.app.uilib.PresenterContext;

public final class WrapperPresenter implements Presenter {
  public WrapperPresenter() {
  }

  @Override
  public final View createView(PresenterContext presenterContext, Object obj) {
    // An argument of any other type throws ClassCastException.
    return ((ViewHolder) obj).view;
  }
}
