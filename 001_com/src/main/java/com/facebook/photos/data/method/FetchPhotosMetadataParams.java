package com.facebook.photos.data.method;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** The ids of the photos whose metadata is fetched. */
public class FetchPhotosMetadataParams {
  private final ImmutableList<Long> photoIds;

  public FetchPhotosMetadataParams(List<Long> photoIds) {
    this.photoIds = ImmutableList.copyOf(photoIds);
  }

  public ImmutableList<Long> getPhotoIds() {
    return photoIds;
  }
}
