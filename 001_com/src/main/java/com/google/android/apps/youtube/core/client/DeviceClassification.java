package com.google.android.apps.youtube.core.client;

import android.net.Uri;
import android.os.Build;

/** What kind of device sends a report: its OS, OS version, maker and model, as report params. */
public final class DeviceClassification {

  public Uri.Builder appendParams(Uri.Builder uri) {
    return uri.appendQueryParameter("cos", "Android")
        .appendQueryParameter("cosver", Build.VERSION.RELEASE)
        .appendQueryParameter("cbrand", Build.MANUFACTURER)
        .appendQueryParameter("cmodel", Build.MODEL);
  }
}
