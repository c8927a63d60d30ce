/*
 * Turns a timeline fetch request into a bundle for a queued service operation and reports the
 * outcome through a TimelineDataFetcher callback. fetch packs the params, an optional freshness
 * flag and the cache-bypass flag under TimelineCachePlan keys, hands the bundle to the
 * BackendFetch given at construction, and attaches a callback to the returned future. That
 * callback uses a direct executor, so it runs on whichever thread completes the future. It always
 * reports a whole progress: either success with no error, or a failure mapped from the service
 * exception's error code.
 */
package com.facebook.timeline.datafetcher;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.timeline.ProfileViewerContext;
import com.facebook.timeline.cache.TimelineCachePlan;
import com.facebook.timeline.cache.ram.TimelineRamCache;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Fetches a profile's timeline data through the timeline's service queues (by its backend) and
 * tells the caller how each fetch ends: whole and successful, or failed with the reason (a server
 * error carries the message the caller names).
 */
public class TimelineGenericDataFetcher extends TimelineDataFetcher {
  /** Queues a timeline operation. */
  public interface BackendFetch {
    /**
     * The returned future completes with the operation's result or fails with its exception; fetch
     * relies on ServiceException failures to tell server errors from connection errors.
     */
    com.google.common.util.concurrent.ListenableFuture<OperationResult> queueOperation(
        OperationType type, Bundle params);
  }

  private final Context context;
  private final ProfileViewerContext viewerContext;
  private final BackendFetch backendFetch;
  private final BlueServiceRegistry blueServiceRegistry;
  private final AppChoreographer appChoreographer;
  private final TimelineRamCache ramCache;
  private final CacheTracker$Factory cacheTrackerFactory;

  public TimelineGenericDataFetcher(Context context, ProfileViewerContext viewerContext,
      BackendFetch backendFetch, BlueServiceRegistry blueServiceRegistry,
      AppChoreographer appChoreographer, TimelineRamCache ramCache,
      CacheTracker$Factory cacheTrackerFactory) {
    this.context = context;
    this.viewerContext = viewerContext;
    this.backendFetch = backendFetch;
    this.blueServiceRegistry = blueServiceRegistry;
    this.appChoreographer = appChoreographer;
    this.ramCache = ramCache;
    this.cacheTrackerFactory = cacheTrackerFactory;
  }

  /**
   * Fetches the params' data by the operation: from the server whatever the caches hold when
   * checkServer is set, past the caches altogether when bypassCache is set.
   */
  public void fetch(Parcelable params, OperationType type, boolean checkServer,
      boolean bypassCache, final int serverErrorMessageResId, final Callback callback) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(TimelineCachePlan.OPERATION_PARAMS, params);
    // Without checkServer the freshness entry is left out of the bundle entirely rather than set
    // to another value.
    if (checkServer) {
      bundle.putString(TimelineCachePlan.DATA_FRESHNESS,
          DataFreshnessParam.CHECK_SERVER_FOR_NEW_DATA.name());
    }
    // The bypass flag is written in both cases, so the bundle always carries an explicit true or
    // false.
    bundle.putBoolean(TimelineCachePlan.BYPASS_CACHE, bypassCache);
    Futures.addCallback(backendFetch.queueOperation(type, bundle),
        new FutureCallback<OperationResult>() {
          @Override
          public void onSuccess(OperationResult result) {
            // The result's data is not passed on; the callback only learns that the fetch finished
            // successfully.
            callback.onFetchProgress(new Progress(true, FetchError.NONE, null));
          }

          @Override
          public void onFailure(Throwable t) {
            // Example: a ServiceException with API_ERROR becomes SERVER_EXCEPTION and one with
            // CONNECTION_FAILURE becomes IO_EXCEPTION; any other code, or a throwable that is not
            // a ServiceException, stays OTHER.
            FetchError error = FetchError.OTHER;
            if (t instanceof ServiceException) {
              ErrorCode code = ((ServiceException) t).getErrorCode();
              if (code == ErrorCode.API_ERROR) {
                error = FetchError.SERVER_EXCEPTION;
              } else if (code == ErrorCode.CONNECTION_FAILURE) {
                error = FetchError.IO_EXCEPTION;
              }
            }
            // Only a server error resolves the caller's string resource into a message; every
            // other failure carries a null message.
            callback.onFetchProgress(new Progress(true, error,
                error == FetchError.SERVER_EXCEPTION
                    ? context.getString(serverErrorMessageResId) : null));
          }
        }, MoreExecutors.directExecutor());
  }
}
