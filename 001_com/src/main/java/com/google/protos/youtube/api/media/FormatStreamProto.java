package com.google.protos.youtube.api.media;

/**
 * A stream format of a video as the server describes it: its format tag, mime type, address,
 * picture height and size in bytes.
 */
public final class FormatStreamProto {
  private int itag;
  private String mimeType = "";
  private String url = "";
  private int height;
  private long contentLength;

  public int getItag() {
    return itag;
  }

  public FormatStreamProto setItag(int itag) {
    this.itag = itag;
    return this;
  }

  public String getMimeType() {
    return mimeType;
  }

  public FormatStreamProto setMimeType(String mimeType) {
    this.mimeType = mimeType;
    return this;
  }

  public String getUrl() {
    return url;
  }

  public FormatStreamProto setUrl(String url) {
    this.url = url;
    return this;
  }

  public int getHeight() {
    return height;
  }

  public FormatStreamProto setHeight(int height) {
    this.height = height;
    return this;
  }

  public long getContentLength() {
    return contentLength;
  }

  public FormatStreamProto setContentLength(long contentLength) {
    this.contentLength = contentLength;
    return this;
  }
}
