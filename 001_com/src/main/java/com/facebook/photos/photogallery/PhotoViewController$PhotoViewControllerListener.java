package com.facebook.photos.photogallery;

/** Hears from the photo views a gallery opens from. */
public interface PhotoViewController$PhotoViewControllerListener {
  /** The photo views stand where the photo the gallery closes on can return to. */
  void onReturnedToPosition(int index, long photoId);
}
