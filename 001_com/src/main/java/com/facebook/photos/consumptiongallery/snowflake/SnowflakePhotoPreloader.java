/*
 * Listens to the list's scroll events. On each one it asks the image fetcher for the screennail
 * images of the next few source photos past the last visible row, skipping any photo id it has
 * already requested. How far ahead it looks is fixed at construction from the app's memory class.
 * Requests pause while the user is interacting with the list and stop for good once release is
 * called.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.app.ActivityManager;
import android.widget.AbsListView;

import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.photos.base.photos.Photo$PhotoSize;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoSource;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.FetchImageRequest;
import com.facebook.widget.listview.BetterListView;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Fetches into the image cache the full-size images of the photos just below those the Snowflake
 * gallery's list shows, whenever the list scrolls and the user is not touching it: three photos
 * ahead, one where the app has little memory.
 */
public class SnowflakePhotoPreloader {
  /**
   * A memory class below this many megabytes, as getMemoryClass reports it, gets one photo ahead
   * instead of three; for example, 48 gives 1 and 64 gives 3.
   */
  private static final int LOW_MEMORY_CLASS_MB = 64;

  private final BetterListView list;
  private final UserInteractionController userInteractionController;
  private final ConsumptionPhotoSource photoSource;
  private final FetchImageExecutor fetchImageExecutor;
  private final int photosAhead;
  /**
   * Photo ids already requested, so each photo is fetched at most once per preloader, even when
   * the list scrolls back past it.
   */
  private final Set<Long> fetched = new HashSet<>();
  private boolean released;

  public SnowflakePhotoPreloader(BetterListView list,
      UserInteractionController userInteractionController, ConsumptionPhotoSource photoSource,
      FetchImageExecutor fetchImageExecutor, Executor uiExecutor, ActivityManager activityManager) {
    this.list = list;
    this.userInteractionController = userInteractionController;
    this.photoSource = photoSource;
    this.fetchImageExecutor = fetchImageExecutor;
    this.photosAhead = activityManager.getMemoryClass() < LOW_MEMORY_CLASS_MB ? 1 : 3;
    list.addOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {
        preload(firstVisibleItem + visibleItemCount);
      }
    });
  }

  /** Preloads from the list position after the last shown one. */
  private void preload(int nextPosition) {
    if (released || userInteractionController.isUserInteracting()) {
      return;
    }
    // List positions count header rows, so subtracting them gives a source index. Example: first
    // visible 2 with 3 visible is position 5; with 1 header that is index 4, so with three ahead,
    // indexes 4 to 6 are requested, capped at the source's count.
    int first = Math.max(0, nextPosition - list.getHeaderViewsCount());
    for (int i = first; i < Math.min(first + photosAhead, photoSource.getCount()); i++) {
      long photoId = photoSource.getPhotoIdAt(i);
      FetchImageParams params =
          photoSource.getPhotoAt(i).toFetchImageParams(Photo$PhotoSize.SCREENNAIL);
      // A photo with no params for that size is not marked as fetched, so it is tried again on a
      // later scroll.
      if (params != null && fetched.add(photoId)) {
        fetchImageExecutor.fetch(FetchImageRequest.newBuilder(params).build());
      }
    }
  }

  public void release() {
    released = true;
  }
}
