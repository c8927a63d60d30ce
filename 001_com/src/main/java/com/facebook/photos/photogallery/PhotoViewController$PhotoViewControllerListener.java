package com.facebook.photos.photogallery;

/** Hears that the photo views a gallery opens from have changed, e.g. a list has scrolled. */
public interface PhotoViewController$PhotoViewControllerListener {
}
