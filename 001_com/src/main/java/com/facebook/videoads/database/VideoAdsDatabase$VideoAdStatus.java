package com.facebook.videoads.database;

/** Where a video ad's download stands; its value is what the status column holds. */
public enum VideoAdsDatabase$VideoAdStatus {
  QUEUED_FOR_DOWNLOAD("queued_for_download"),
  DOWNLOADED("downloaded"),
  FAILED("failed");

  public final String value;

  VideoAdsDatabase$VideoAdStatus(String value) {
    this.value = value;
  }
}
