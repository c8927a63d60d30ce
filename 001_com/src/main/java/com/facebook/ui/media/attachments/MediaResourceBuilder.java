/*
 * Collects a media resource's fields through chained setters and hands the whole builder to
 * MediaResource on build. Each getter returns just what the matching setter last stored, so code
 * can read a half-built builder back.
 */
package com.facebook.ui.media.attachments;

import android.net.Uri;

/**
 * Builds a MediaResource; uri, type and source are required.
 */
public class MediaResourceBuilder {
  /**
   * Fields start at Java defaults (null for the Uris and strings, 0 for the numbers, false for
   * uploadable), and the getters return these until a setter runs.
   */
  private Uri uri;
  private MediaResource$Type type;
  private MediaResource$Source source;
  private Uri thumbnailUri;
  private long size;
  private Uri originalUri;
  private long duration;
  private int width;
  private int height;
  private int rotation;
  private String mimeType;
  private boolean uploadable;
  private String displayName;
  private long dateTaken;

  public Uri getUri() {
    return uri;
  }

  /**
   * Every setter stores its argument as given, with no null or range check, and returns this so
   * calls chain, e.g. new MediaResourceBuilder().setUri(u).setType(t).setSource(s).build().
   */
  public MediaResourceBuilder setUri(Uri uri) {
    this.uri = uri;
    return this;
  }

  public MediaResource$Type getType() {
    return type;
  }

  public MediaResourceBuilder setType(MediaResource$Type type) {
    this.type = type;
    return this;
  }

  public MediaResource$Source getSource() {
    return source;
  }

  public MediaResourceBuilder setSource(MediaResource$Source source) {
    this.source = source;
    return this;
  }

  public Uri getThumbnailUri() {
    return thumbnailUri;
  }

  public MediaResourceBuilder setThumbnailUri(Uri thumbnailUri) {
    this.thumbnailUri = thumbnailUri;
    return this;
  }

  public long getSize() {
    return size;
  }

  public MediaResourceBuilder setSize(long size) {
    this.size = size;
    return this;
  }

  public Uri getOriginalUri() {
    return originalUri;
  }

  public MediaResourceBuilder setOriginalUri(Uri originalUri) {
    this.originalUri = originalUri;
    return this;
  }

  public long getDuration() {
    return duration;
  }

  public MediaResourceBuilder setDuration(long duration) {
    this.duration = duration;
    return this;
  }

  public int getWidth() {
    return width;
  }

  public MediaResourceBuilder setWidth(int width) {
    this.width = width;
    return this;
  }

  public int getHeight() {
    return height;
  }

  public MediaResourceBuilder setHeight(int height) {
    this.height = height;
    return this;
  }

  public int getRotation() {
    return rotation;
  }

  public MediaResourceBuilder setRotation(int rotation) {
    this.rotation = rotation;
    return this;
  }

  public String getMimeType() {
    return mimeType;
  }

  public MediaResourceBuilder setMimeType(String mimeType) {
    this.mimeType = mimeType;
    return this;
  }

  public boolean isUploadable() {
    return uploadable;
  }

  public MediaResourceBuilder setUploadable(boolean uploadable) {
    this.uploadable = uploadable;
    return this;
  }

  public String getDisplayName() {
    return displayName;
  }

  public MediaResourceBuilder setDisplayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  public long getDateTaken() {
    return dateTaken;
  }

  public MediaResourceBuilder setDateTaken(long dateTaken) {
    this.dateTaken = dateTaken;
    return this;
  }

  /**
   * Passes the builder itself to the MediaResource constructor; this method checks no field, so it
   * does not itself enforce the required uri, type and source, and the builder stays usable
   * afterwards.
   */
  public MediaResource build() {
    return new MediaResource(this);
  }
}
