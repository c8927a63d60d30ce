/*
 * Interface GalleryLauncher uses to drive the source list. Each photo is addressed by both its
 * index and its photo id, to measure its rect, hide or show it, or return to its position.
 */
package com.facebook.photos.photogallery;

import android.graphics.Rect;

public abstract interface PhotoViewController
{
  /**
   * GalleryLauncher takes a null rect to mean the photo has no on-screen position and skips the
   * expand or collapse animation.
   */
  public abstract Rect getPhotoRect(int paramInt, long paramLong);

  public abstract void hidePhoto(int paramInt, long paramLong);

  public abstract void returnToPosition(int paramInt, long paramLong);

  public abstract void setListener(PhotoViewController$PhotoViewControllerListener paramPhotoViewControllerListener);

  public abstract void showPhoto(int paramInt, long paramLong);
}
