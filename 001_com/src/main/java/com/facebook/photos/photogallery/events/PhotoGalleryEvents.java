package com.facebook.photos.photogallery.events;

/** What a photo gallery tells its listeners. */
public final class PhotoGalleryEvents {
  private PhotoGalleryEvents() {}

  /** A gallery has opened. */
  public static class PhotoGalleryOpenEvent {
  }

  /** A gallery has closed. */
  public static class PhotoGalleryCloseEvent {
  }
}
