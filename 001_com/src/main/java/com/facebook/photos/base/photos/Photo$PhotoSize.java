package com.facebook.photos.base.photos;

/** The sizes a photo is fetched at, smallest first. */
public enum Photo$PhotoSize {
  THUMBNAIL,
  SCREENNAIL
}
