package com.google.android.apps.youtube.core.async;

import android.net.Uri;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** A request for an address, with the type and bytes of its body when it has one. */
public final class UriRequest {
  public final Uri uri;
  public final String contentType;
  public final byte[] content;

  public UriRequest(Uri uri, String contentType, byte[] content) {
    this.uri = Preconditions.checkNotNull(uri);
    this.contentType = contentType;
    this.content = content;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof UriRequest && uri.equals(((UriRequest) o).uri);
  }

  @Override
  public int hashCode() {
    return uri.hashCode();
  }
}
