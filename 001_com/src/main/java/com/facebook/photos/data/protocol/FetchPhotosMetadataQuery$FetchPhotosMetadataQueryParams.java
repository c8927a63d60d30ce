/*
 * Collects the values of the photos metadata query's parameters through chained setters. Each
 * value is stored under the name the query text uses in angle brackets, and getParams hands them
 * all out as an immutable map.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The values of FetchPhotosMetadataQuery's parameters, set one by one. */
public class FetchPhotosMetadataQuery$FetchPhotosMetadataQueryParams extends GraphQlQueryParamSet {
  /**
   * Insertion order is kept; setting a name twice keeps its first position but holds the later
   * value.
   */
  private final Map<String, Object> values = new LinkedHashMap<String, Object>();

  /**
   * Returning this lets calls chain, as in params.setImageSize(100).setImageScale(2f).
   */
  private FetchPhotosMetadataQuery$FetchPhotosMetadataQueryParams set(String name, Object value) {
    values.put(name, value);
    return this;
  }

  public FetchPhotosMetadataQuery$FetchPhotosMetadataQueryParams setPhotoIds(List<String> ids) {
    return set("photo_ids", ids);
  }

  public FetchPhotosMetadataQuery$FetchPhotosMetadataQueryParams setImageSize(int size) {
    return set("image_size", size);
  }

  public FetchPhotosMetadataQuery$FetchPhotosMetadataQueryParams setImageScale(float scale) {
    return set("image_scale", scale);
  }

  /**
   * The query text uses this one value for both the width and the height of the owner's profile
   * picture.
   */
  public FetchPhotosMetadataQuery$FetchPhotosMetadataQueryParams setProfileImageSize(int size) {
    return set("profile_image_size", size);
  }

  public FetchPhotosMetadataQuery$FetchPhotosMetadataQueryParams setProfileImageScale(float scale) {
    return set("profile_image_scale", scale);
  }

  public FetchPhotosMetadataQuery$FetchPhotosMetadataQueryParams setAttachmentImageSize(int size) {
    return set("attachment_image_size", size);
  }

  public FetchPhotosMetadataQuery$FetchPhotosMetadataQueryParams setAttachmentImageScale(
      float scale) {
    return set("attachment_image_scale", scale);
  }

  public FetchPhotosMetadataQuery$FetchPhotosMetadataQueryParams setCoverImageSize(int size) {
    return set("cover_image_size", size);
  }

  public FetchPhotosMetadataQuery$FetchPhotosMetadataQueryParams setCoverImageScale(float scale) {
    return set("cover_image_scale", scale);
  }

  @Override
  public ImmutableMap<String, Object> getParams() {
    // The result is a snapshot, so later sets leave the returned map unchanged. A null value, such
    // as setPhotoIds(null), makes this copy throw NullPointerException.
    return ImmutableMap.copyOf(values);
  }
}
