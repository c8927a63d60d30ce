package com.google.android.apps.youtube.core.async;

import android.net.Uri;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** A request for a GData feed or entry, made by its Uri. */
public class GDataRequest {
  public final Uri uri;

  public GDataRequest(Uri uri) {
    this.uri = Preconditions.checkNotNull(uri);
  }

  /** The same request for another Uri, such as the next page of its feed. */
  public static GDataRequest withUri(Uri uri, GDataRequest request) {
    Preconditions.checkNotNull(request);
    return new GDataRequest(uri);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GDataRequest && uri.equals(((GDataRequest) o).uri);
  }

  @Override
  public int hashCode() {
    return uri.hashCode();
  }
}
