package com.facebook.photos.photogallery.ui;

/** How a photo fits its frame: cropped to fill it, or whole inside it. */
public enum ExpandablePhoto$ScaleType {
  CENTER_CROP,
  FIT_CENTER
}
