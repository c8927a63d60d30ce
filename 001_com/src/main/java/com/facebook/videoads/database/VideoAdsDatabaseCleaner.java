package com.facebook.videoads.database;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.videoads.analytics.VideoAdsLogger$VideoAdDeleteReason;

/** Drops the downloaded video ads, and their files, with the user's data. */
public class VideoAdsDatabaseCleaner implements IHaveUserData {
  private final VideoAdsDatabase database;

  public VideoAdsDatabaseCleaner(VideoAdsDatabase database) {
    this.database = database;
  }

  @Override
  public void clearUserData() {
    database.deleteWithFiles(null, null, VideoAdsLogger$VideoAdDeleteReason.USER_DATA_CLEARED);
    database.deleteWhere(null, null);
  }
}
