/*
 * Interface for attaching a callback to a listenable future so that it runs on a given executor,
 * offered as an injectable instance instead of a static call.
 */
package com.facebook.common.executors;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface FuturesWrapper {

  // WRAPPED API
  public abstract <V> void addCallback(
      final ListenableFuture<V> future,
      final FutureCallback<? super V> callback,
      final Executor executor);

}
