/*
 * Builds a new cleaner on each get, around the database that VideoAdsDatabase.getInstance returns
 * with this provider as its injector.
 */
package com.facebook.videoads.database;

import com.facebook.inject.AbstractProvider;

public final class VideoAdsDatabaseCleanerAutoProvider extends AbstractProvider<VideoAdsDatabaseCleaner> {
  @Override
  public VideoAdsDatabaseCleaner get() {
    return new VideoAdsDatabaseCleaner(VideoAdsDatabase.getInstance(this));
  }
}
