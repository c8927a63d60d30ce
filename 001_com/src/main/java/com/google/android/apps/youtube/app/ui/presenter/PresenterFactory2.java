/*
 * Supplies Presenter instances; PresenterAdapter calls it whenever it needs a new row view.
 */
package com.google.android.apps.youtube.app.ui.presenter;

public interface PresenterFactory2 {
  Presenter createPresenter();
}
