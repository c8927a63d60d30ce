package com.facebook.photos.photogallery;

/** The launcher's listener on the photo views it opens from (the interface names no event). */
class GalleryLauncher$2 implements PhotoViewController$PhotoViewControllerListener {
  GalleryLauncher$2(GalleryLauncher launcher) {
  }
}
