/*
 * Fetches one thread's messages by starting a FETCH_THREAD operation and hands the outcome to a
 * Callback. load puts the thread id in a Bundle, the operation's future carries the result, and a
 * Handler bound to the main looper delivers it, so either callback method may touch views.
 */
package com.facebook.orca.threadview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.orca.server.OperationTypes;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/** Loads a thread's messages through the messages queue; the callback runs on the main thread. */
public class ThreadViewLoader {
  /** Told of the messages loaded, or of the failure. */
  public interface Callback {
    void onLoaded(MessagesCollection messages);

    void onFailed(Throwable error);
  }

  private final BlueServiceOperationFactory operationFactory;
  /**
   * Created once per loader, so every callback of this loader posts to the same main-thread queue.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  public ThreadViewLoader(BlueServiceOperationFactory operationFactory) {
    this.operationFactory = operationFactory;
  }

  public static ThreadViewLoader getInstance(InjectorLike injector) {
    return new ThreadViewLoader(injector.getInstance(BlueServiceOperationFactory.class));
  }

  public void load(String threadId, final Callback callback) {
    Bundle params = new Bundle();
    params.putString("threadId", threadId);
    // Each call starts a new operation; the executor mainHandler::post turns Guava's completion
    // Runnable into a main-queue message, whichever thread completes the future.
    Futures.addCallback(operationFactory.newOperation(OperationTypes.FETCH_THREAD, params).start(),
        new FutureCallback<OperationResult>() {
          @Override
          public void onSuccess(OperationResult result) {
            callback.onLoaded(result.<MessagesCollection>getResultData());
          }

          @Override
          public void onFailure(Throwable error) {
            callback.onFailed(error);
          }
        }, mainHandler::post);
  }
}
