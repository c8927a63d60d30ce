/*
 * Warms images for the feed units of rows both onscreen and offscreen, starting with the rows
 * furthest away. Warming is fire-and-forget: the preload method calls warmImages on the shared
 * loader and keeps no record of the work. The cancel hook therefore has nothing to undo. Buffer
 * sizes come from the warmer fields of the prefetching controller's current values, not the
 * prefetch fields used by the prefetch preloader.
 */
package com.facebook.feed.ui.imageloader;

import android.widget.BaseAdapter;

import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.feed.ui.imageloader.qe.ImagePrefetchingController;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.listview.ListViewPreloader;
import com.facebook.widget.listview.ListViewPreloader.PreloadBufferSize;
import com.facebook.widget.listview.ListViewPreloader.PreloadBufferSizeCalculator;
import com.facebook.widget.listview.ListViewPreloader.PreloadDirection;
import com.facebook.widget.listview.ListViewPreloader.PreloadType;

public class FeedImageWarmerViewPreloader extends ListViewPreloader {
  private final BaseAdapter adapter;
  private final FeedImageLoader feedImageLoader;

  public FeedImageWarmerViewPreloader(
    BetterListView betterListView,
    BaseAdapter adapter,
    FeedImageLoader feedImageLoader,
    ImagePrefetchingController controller,
    UserInteractionController userInteractionController) {
    super(betterListView, new ImageWarmerBufferSizeCalculator(controller),
      PreloadDirection.FURTHEST_FIRST, PreloadType.ALL_ONSCREEN_AND_OFFSCREEN,
      userInteractionController, false );
    this.feedImageLoader = feedImageLoader;
    this.adapter = adapter;
  }

  @Override
  public final void preload(int position) {
    // Edge rows are unwrapped to their feed unit and bare units are used directly. Any other
    // adapter item is ignored.
    Object item = this.adapter.getItem(position);
    if ((item instanceof FeedEdge)) {
      this.feedImageLoader.warmImages(((FeedEdge)item).getFeedUnit());
    } else if ((item instanceof FeedUnit)) {
      this.feedImageLoader.warmImages((FeedUnit)item);
    }
  }

  /**
   * The preload method tracks nothing, so there is no pending work to cancel for a position.
   */
  @Override
  public final void cancelPreload(int position) {
  }

  static class ImageWarmerBufferSizeCalculator implements PreloadBufferSizeCalculator {
    private final ImagePrefetchingController controller;

    public ImageWarmerBufferSizeCalculator(ImagePrefetchingController prefetchingController) {
      this.controller = prefetchingController;
    }

    /**
     * The controller is read on every call, so a changed warmerBufferSizeAbove or
     * warmerBufferSizeBelow applies at the next buffer query.
     */
    @Override
    public final PreloadBufferSize getBufferSize() {
      ImagePrefetchingController.CurrentImagePrefetchingValues values =
        this.controller.getCurrentValues();
      return new PreloadBufferSize(values.warmerBufferSizeAbove, values.warmerBufferSizeBelow);
    }
  }
}
