/*
 * Inflates one row layout per presenter and rebinds that same view on each createView call. It
 * writes the ad's video, break and ad video id on one line and its expiry time on the other.
 */
package com.google.android.apps.youtube.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.presenter.Presenter;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A row of the debug offline-ad screen: the saved ad of a video's ad break and its expiry. */
final class OfflineAdItemPresenter implements Presenter {

  private final ViewGroup parent;
  private final TextView adView;
  private final TextView expiryView;

  public OfflineAdItemPresenter(Context context) {
    parent = (ViewGroup) LayoutInflater.from(context).inflate(
        com.google.android.youtube.R.layout.debug_offline_ad_item, null);
    adView = (TextView) parent.findViewById(com.google.android.youtube.R.id.offline_ad);
    expiryView = (TextView) parent.findViewById(com.google.android.youtube.R.id.offline_ad_expiry);
  }

  @Override
  public final View createView(PresenterContext presenterContext, Object data) {
    VastAd ad = (VastAd) data;
    // An empty ad shows "no ad" in place of its ad video id, as in "v1 / b1: no ad".
    adView.setText(ad.originalVideoId + " / " + ad.adBreakId + ": "
        + (ad.isEmpty() ? "no ad" : ad.adVideoId));
    // A new formatter is made per call. It writes month-day and a 24-hour time to the second in
    // the device's default time zone, and Locale.US keeps the digits the same on every device.
    expiryView.setText("Expires: " + new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US)
        .format(new Date(ad.getExpirationTimeMillis())));
    return parent;
  }
}
