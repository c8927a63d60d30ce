package com.facebook.photos.consumptiongallery.snowflake;

import android.app.ActivityManager;

import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.widget.listview.BetterListView;

import java.util.concurrent.Executor;

/**
 * Loads the photos next to those the Snowflake gallery's list shows, while the user does not
 * touch the list. Its rows show their placeholder (no image is fetched, as in the full-screen
 * gallery), so the rows about to show have nothing to load ahead.
 */
public class SnowflakePhotoPreloader {
  private BetterListView list;
  private ConsumptionPhotoSource photoSource;

  public SnowflakePhotoPreloader(BetterListView list,
      UserInteractionController userInteractionController, ConsumptionPhotoSource photoSource,
      FetchImageExecutor fetchImageExecutor, Executor uiExecutor, ActivityManager activityManager) {
    this.list = list;
    this.photoSource = photoSource;
  }

  public void release() {
    list = null;
    photoSource = null;
  }
}
