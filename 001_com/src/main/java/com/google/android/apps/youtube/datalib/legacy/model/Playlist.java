/*
 * Holds one playlist entry's id, title, author, content address, three thumbnail addresses and
 * item count in final public fields. The constructor sets them once and checks nothing.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;

/** A playlist entry of a GData feed. */
public final class Playlist {
  public final String id;
  public final String title;
  public final String author;
  public final Uri contentUri;
  public final Uri thumbnailUri;
  public final Uri sdThumbnailUri;
  public final Uri hqThumbnailUri;
  /**
   * Stored as given; nothing here ties it to the entries behind contentUri.
   */
  public final int size;

  public Playlist(String id, String title, String author, Uri contentUri, Uri thumbnailUri,
      Uri sdThumbnailUri, Uri hqThumbnailUri, int size) {
    this.id = id;
    this.title = title;
    this.author = author;
    this.contentUri = contentUri;
    this.thumbnailUri = thumbnailUri;
    this.sdThumbnailUri = sdThumbnailUri;
    this.hqThumbnailUri = hqThumbnailUri;
    this.size = size;
  }
}
