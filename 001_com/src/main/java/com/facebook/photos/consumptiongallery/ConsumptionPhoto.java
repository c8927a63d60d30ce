/*
 * Keeps two image URIs, picked by requested size, and feedback fields (likes, comments, viewer's
 * like) that stay mutable through setters so the shown photo can be updated in place.
 */
package com.facebook.photos.consumptiongallery;

import android.net.Uri;

import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.photos.Photo$PhotoSize;
import com.facebook.ui.images.fetch.FetchImageParams;

/**
 * A photo as the consumption gallery shows it: its image at each size, and the counts and like
 * state of its feedback.
 */
public class ConsumptionPhoto extends Photo {
  private final Uri thumbnailUri;
  private final Uri screennailUri;
  private int likeCount;
  private int commentCount;
  private boolean doesViewerLike;

  public ConsumptionPhoto(long id, Uri thumbnailUri, Uri screennailUri) {
    super(id);
    this.thumbnailUri = thumbnailUri;
    this.screennailUri = screennailUri;
  }

  /**
   * The same id as getPhotoId(), under another name.
   */
  public final long getId() {
    return getPhotoId();
  }

  @Override
  public FetchImageParams toFetchImageParams(Photo$PhotoSize photoSize) {
    // Any size other than THUMBNAIL, SCREENNAIL included, takes the screennail URI.
    Uri uri = photoSize == Photo$PhotoSize.THUMBNAIL ? thumbnailUri : screennailUri;
    // A missing URI for the size yields null params instead of building a request on null.
    return uri == null ? null : FetchImageParams.newBuilder(uri).build();
  }

  public final int getLikeCount() {
    return likeCount;
  }

  public final void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

  public final int getCommentCount() {
    return commentCount;
  }

  public final void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
  }

  public final boolean doesViewerLike() {
    return doesViewerLike;
  }

  public final void setDoesViewerLike(boolean doesViewerLike) {
    this.doesViewerLike = doesViewerLike;
  }
}
