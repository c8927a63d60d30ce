/*
 * Prefetches images for feed rows outside the visible area and cancels them when a row leaves the
 * preload window. The preload method asks the loader for futures for a row's feed unit and records
 * them in a map keyed by that unit. It also registers a listener on each future that drops it from
 * the list once it completes. The cancelPreload method removes the unit's list and cancels
 * whatever is still in it. Rows are processed closest first, and buffer sizes come from the
 * prefetching controller on every request.
 */
package com.facebook.feed.ui.imageloader;

import android.widget.BaseAdapter;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.feed.ui.imageloader.qe.ImagePrefetchingController;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.ui.images.fetch.FetchedImage;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.listview.ListViewPreloader;
import com.facebook.widget.listview.ListViewPreloader.PreloadBufferSize;
import com.facebook.widget.listview.ListViewPreloader.PreloadBufferSizeCalculator;
import com.facebook.widget.listview.ListViewPreloader.PreloadDirection;
import com.facebook.widget.listview.ListViewPreloader.PreloadType;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public class FeedImagePrefetchViewPreloader extends ListViewPreloader {
  private final BaseAdapter adapter;
  private final FeedImageLoader imageLoader;
  /**
   * Weak keys let a feed unit and its future list be collected once nothing else references the
   * unit. The map is unsynchronized, and completion listeners are posted to the UI executor rather
   * than run on the fetch thread.
   */
  private final WeakHashMap<FeedUnit, List<ListenableFuture<FetchedImage>>> pendingFutures;
  @ForUiThread
  private final Executor uiExecutor;
  private final AnalyticsTagContext tagContext;

  public FeedImagePrefetchViewPreloader(
    BetterListView betterListView,
    BaseAdapter baseAdapter,
    FeedImageLoader imageLoader,
    ImagePrefetchingController prefetchingController,
    UserInteractionController userInteractionController,
    Executor uiExecutor,
    AnalyticsTagContext tagContext) {
    super(betterListView, new ImagePrefetchBufferSizeCalculator(prefetchingController),
      PreloadDirection.CLOSEST_FIRST, PreloadType.ALL_OFFSCREEN, userInteractionController, false);
    this.uiExecutor = uiExecutor;
    this.imageLoader = imageLoader;
    this.adapter = baseAdapter;
    this.tagContext = tagContext;
    this.pendingFutures = new WeakHashMap();
  }

  @Override
  public final void cancelPreload(int position) {
    FeedUnit unit = extractFeedUnit(this.adapter.getItem(position));
    if (unit != null) {
      // Removing the list before cancelling means listeners that fire afterwards find no entry and
      // do nothing.
      List<ListenableFuture<FetchedImage>> futures = this.pendingFutures.remove(unit);
      if (futures != null) {
        // Iterate over a copy, since completed futures remove themselves from the pending list
        for (ListenableFuture currFuture : Lists.newArrayList(futures)) {
          // Passing false asks not to interrupt work already running. Cancelling a future that has
          // already finished has no effect.
          currFuture.cancel(false);
        }
      }
    }
  }

  @Override
  public final void preload(int position) {
    final FeedUnit unit = extractFeedUnit(this.adapter.getItem(position));
    if (unit != null) {
      List<ListenableFuture<FetchedImage>> futures =
        this.imageLoader.prefetchImages(unit, this.tagContext);
      // A null result from the loader leaves nothing to track for this unit.
      if (futures != null) {
        for (final ListenableFuture<FetchedImage> currFuture : futures) {
          currFuture.addListener(new Runnable() {
            @Override
            public void run() {
              removePendingFuture(unit, currFuture);
            }
          }, this.uiExecutor);
        }
        // Listeners are attached before the list is stored. A listener that runs first finds no
        // entry, so its completed future stays listed, which is harmless because cancelling it
        // later has no effect.
        addPendingFutures(unit, futures);
      }
    }
  }

  @Nullable
  private static FeedUnit extractFeedUnit(Object item) {
    if ((item instanceof FeedEdge)) {
      return ((FeedEdge)item).getFeedUnit();
    }
    if ((item instanceof FeedUnit)) {
      return (FeedUnit)item;
    }
    return null;
  }

  private void addPendingFutures(FeedUnit feedUnit, List<ListenableFuture<FetchedImage>> futures) {
    List<ListenableFuture<FetchedImage>> currFutures =
      this.pendingFutures.get(feedUnit);
    if (currFutures != null) {
      // This mutates the list the loader returned, which was stored directly by the put branch.
      // That list must therefore be mutable.
      currFutures.addAll(futures);
    } else {
      this.pendingFutures.put(feedUnit, futures);
    }
  }

  private void removePendingFuture(
    FeedUnit feedUnit,
    ListenableFuture<FetchedImage> future
  ) {
    List<ListenableFuture<FetchedImage>> futures =
      this.pendingFutures.get(feedUnit);
    if (futures != null) {
      futures.remove(future);
    }
  }

  /**
   * Maps the controller's prefetchBufferSizeAbove and prefetchBufferSizeBelow into a
   * PreloadBufferSize. Because the values are read on each call, controller changes take effect at
   * the next query.
   */
  static class ImagePrefetchBufferSizeCalculator implements PreloadBufferSizeCalculator {
    private final ImagePrefetchingController controller;

    public ImagePrefetchBufferSizeCalculator(ImagePrefetchingController prefetchingController) {
      this.controller = prefetchingController;
    }

    @Override
    public final PreloadBufferSize getBufferSize() {
      ImagePrefetchingController.CurrentImagePrefetchingValues values =
        this.controller.getCurrentValues();
      return new PreloadBufferSize(values.prefetchBufferSizeAbove, values.prefetchBufferSizeBelow);
    }
  }
}
