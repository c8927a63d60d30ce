package com.google.android.apps.youtube.core.async;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.fromguava.Predicate;

/**
 * Runs the requests that change what a cache holds: when a request that the predicate accepts
 * succeeds, the cache drops the keys that createPredicate names for it and its response.
 */
public abstract class InvalidatingRequestHandle implements RequestHandle {
  private final Predicate predicate;
  private final Cache cache;
  private final RequestHandle target;

  protected InvalidatingRequestHandle(Predicate predicate, Cache cache, RequestHandle target) {
    this.predicate = Preconditions.checkNotNull(predicate);
    this.cache = Preconditions.checkNotNull(cache);
    this.target = Preconditions.checkNotNull(target);
  }

  /** The keys of the cache that a successful request makes stale. */
  protected abstract Predicate createPredicate(Object request, Object response);

  @Override
  public void request(Object request, final Callback callback) {
    target.request(request, new Callback() {
      @Override
      public void onResponse(Object request, Object response) {
        if (predicate.apply(request)) {
          cache.removeAll(createPredicate(request, response));
        }
        callback.onResponse(request, response);
      }

      @Override
      public void onError(Object request, Exception exception) {
        callback.onError(request, exception);
      }
    });
  }
}
