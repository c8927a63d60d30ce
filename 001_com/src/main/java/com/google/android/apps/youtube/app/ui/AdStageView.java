/*
 * Contract for a view that may claim an ad; AdScrollController shows, pauses and hides the
 * claiming view and reads its position for scrolling.
 */
package com.google.android.apps.youtube.app.ui;

import android.view.View;

import com.google.android.apps.youtube.datalib.legacy.model.VastAd;

public abstract interface AdStageView {
  public abstract boolean accepts(VastAd ad);

  public abstract View getView();

  public abstract void hide();

  public abstract void pause();

  public abstract void show();
}
