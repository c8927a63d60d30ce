package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;

/** An ad to play before or within a video, and who placed it. */
public final class VastAd {
  public final String adOwnerName;
  public final Uri adOwnerUri;

  public VastAd(String adOwnerName, Uri adOwnerUri) {
    this.adOwnerName = adOwnerName;
    this.adOwnerUri = adOwnerUri;
  }
}
