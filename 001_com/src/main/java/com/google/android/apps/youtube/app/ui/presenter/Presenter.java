/*
 * Contract for binding a model object into a view and returning that view.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.app.uilib.PresenterContext;

public interface Presenter {
  View createView(PresenterContext presenterContext, Object item);
}
