/*
 * Hands out a new stateless WrapperPresenter on every createPresenter call.
 */
package com.google.android.apps.youtube.app.ui.presenter;

public final class WrapperPresenterFactory implements PresenterFactory2 {
  public WrapperPresenterFactory() {
  }

  @Override
  public final Presenter createPresenter() {
    return new WrapperPresenter();
  }
}
