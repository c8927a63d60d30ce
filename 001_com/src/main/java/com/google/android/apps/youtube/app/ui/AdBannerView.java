package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;

/**
 * Stand-in for the ad banner above the watch page's list: ad services are not rebuilt, so it
 * accepts no ad; shown or hidden, it only shows or hides its view.
 */
final class AdBannerView implements AdStageView {
  private final View view;

  AdBannerView(Activity activity, UriPingClient pingClient, View view) {
    this.view = Preconditions.checkNotNull(view);
  }

  @Override
  public boolean accepts(VastAd ad) {
    return false;
  }

  @Override
  public View getView() {
    return view;
  }

  @Override
  public void hide() {
    view.setVisibility(View.GONE);
  }

  @Override
  public void pause() {
  }

  @Override
  public void show() {
    view.setVisibility(View.VISIBLE);
  }
}
