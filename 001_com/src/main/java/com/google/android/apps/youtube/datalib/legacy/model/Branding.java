package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;

/** How a user's channel is dressed: the banner image over its page (null when it has none). */
public final class Branding {
  public final Uri bannerUri;

  public Branding(Uri bannerUri) {
    this.bannerUri = bannerUri;
  }
}
