package com.google.android.apps.youtube.datalib.innertube.model;

import android.net.Uri;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** An address that a playback reports to, with the report's own parameters added. */
public final class TrackingUrl {
  private final Uri baseUri;

  public TrackingUrl(Uri baseUri) {
    this.baseUri = Preconditions.checkNotNull(baseUri);
  }

  public Uri getBaseUri() {
    return baseUri;
  }

  @Override
  public String toString() {
    return baseUri.toString();
  }
}
