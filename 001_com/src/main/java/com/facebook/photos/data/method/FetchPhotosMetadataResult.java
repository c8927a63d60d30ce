package com.facebook.photos.data.method;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** The photos' metadata, one entry a photo, as the server gave it. */
public class FetchPhotosMetadataResult {
  private final ImmutableList<Object> photos;

  public FetchPhotosMetadataResult(List<Object> photos) {
    this.photos = ImmutableList.copyOf(photos);
  }

  public ImmutableList<Object> getPhotos() {
    return photos;
  }
}
