package com.facebook.ui.futures;

import com.facebook.common.futures.FutureAndCallbackHolder;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

/**
 * Keeps track of known futures that should be explicitly cancelled under certain conditions.
 */
@Deprecated
public class FuturesManager {
  /**
   * Keyed by the future itself, so tracking a second holder for the same future replaces the
   * first.
   */
  private final Map<ListenableFuture<?>, FutureAndCallbackHolder<?>> pendingFutures =
      Maps.newHashMap();

  private static FuturesManager create() {
    return new FuturesManager();
  }

  /**
   * Each call returns a new, empty manager.
   */
  public static FuturesManager getInstance() {
    return create();
  }

  @Inject
  public FuturesManager() {
  }

  /**
   * Attempts to cancel all pending futures.
   */
  public final synchronized void cancelAll() {
    Iterator<Map.Entry<ListenableFuture<?>, FutureAndCallbackHolder<?>>> it =
        pendingFutures.entrySet().iterator();
    while (it.hasNext()) {
      FutureAndCallbackHolder<?> holder = it.next().getValue();
      // Cancels with interruption allowed, then drops the entry through the iterator so the map is
      // not modified behind the loop.
      holder.cancel(true);
      it.remove();
    }
  }

  /**
   * Adds a future to the collection.
   */
  public final synchronized void track(FutureAndCallbackHolder<?> holder) {
    pendingFutures.put(holder.getFuture(), holder);
  }

  /**
   * Removes a future from the collection.
   */
  public final synchronized void untrack(ListenableFuture<?> future) {
    // A null future is ignored.
    if (future != null) {
      pendingFutures.remove(future);
    }
  }
}
