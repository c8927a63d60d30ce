/*
 * Wraps an operation future that was already started, so a Callable-based caller can take it;
 * calling it starts no work.
 */
package com.facebook.feed.util.subscriber;

import com.facebook.fbservice.ops.BlueServiceOperationFactory$OperationFuture;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/** Hands the started toggle-save operation's future to the tasks manager. */
class SaveButtonClickedEventSubscriber$FutureProvider
    implements Callable<ListenableFuture<OperationResult>> {
  private final BlueServiceOperationFactory$OperationFuture future;

  SaveButtonClickedEventSubscriber$FutureProvider(
      SaveButtonClickedEventSubscriber subscriber, BlueServiceOperationFactory$OperationFuture future) {
    this.future = future;
  }

  @Override
  public ListenableFuture<OperationResult> call() {
    // Each call returns the same future object and never starts the operation again.
    return future;
  }
}
