package com.facebook.common.futures;

import com.google.common.util.concurrent.FutureCallback;

/** A FutureCallback that its owner can stop listening, and that hears its task being cancelled. */
public interface DisposableFutureCallback<T> extends FutureCallback<T> {
  void onCancellation();

  /** After this, the callback gets neither result nor failure. */
  void disposeCallback();
}
