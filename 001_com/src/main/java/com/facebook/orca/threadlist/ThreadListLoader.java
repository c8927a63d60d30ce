/*
 * Fetches one folder's thread list as an asynchronous FETCH_THREAD_LIST operation and reports the
 * outcome to a Callback. load packs the request into a Bundle, starts the operation, and routes
 * the future's result to onLoaded or its error to onFailed. Each loader posts those calls to the
 * main looper through its own Handler, so callers may touch views from inside them. getInstance
 * builds a new loader on every call.
 */
package com.facebook.orca.threadlist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.DataFreshnessParam;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;
import com.facebook.messaging.model.folders.FolderName;
import com.facebook.messaging.model.threads.ThreadsCollection;
import com.facebook.orca.server.OperationTypes;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * Loads a folder's threads through the messages queue and hands them to its callback on the main
 * thread.
 */
public class ThreadListLoader {
  /** Told of the threads loaded, or of the failure. */
  public interface Callback {
    void onLoaded(ThreadsCollection threads);

    void onFailed(Throwable error);
  }

  private final BlueServiceOperationFactory operationFactory;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public ThreadListLoader(BlueServiceOperationFactory operationFactory) {
    this.operationFactory = operationFactory;
  }

  public static ThreadListLoader getInstance(InjectorLike injector) {
    return new ThreadListLoader(injector.getInstance(BlueServiceOperationFactory.class));
  }

  public void load(FolderName folder, DataFreshnessParam freshness, final Callback callback) {
    Bundle params = new Bundle();
    // Only the enum name of folder.type is sent, not the rest of the FolderName. Freshness is also
    // sent by its enum name.
    params.putString("folder", folder.type.name());
    params.putString("freshness", freshness.name());
    // The executor given to addCallback is mainHandler::post, so onSuccess and onFailure are
    // queued on the main thread instead of running on the thread that completes the future.
    Futures.addCallback(
        operationFactory.newOperation(OperationTypes.FETCH_THREAD_LIST, params).start(),
        new FutureCallback<OperationResult>() {
          @Override
          public void onSuccess(OperationResult result) {
            callback.onLoaded(result.<ThreadsCollection>getResultData());
          }

          @Override
          public void onFailure(Throwable error) {
            callback.onFailed(error);
          }
        }, mainHandler::post);
  }
}
