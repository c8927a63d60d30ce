package com.facebook.photos.analytics;

/** The names of the photos' analytics events. */
public final class PhotosAnalyticsEntities {
  private PhotosAnalyticsEntities() {
  }

  /** What the viewer did to a photo. */
  public static final class Actions {
    public static final String LIKE = "photo_like";
    public static final String UNLIKE = "photo_unlike";

    private Actions() {
    }
  }
}
