package com.google.android.apps.youtube.core.async;

import com.google.android.apps.youtube.common.async.Callback;

/** Runs a request and reports its response or error to the callback. */
public interface RequestHandle {

  void request(Object request, Callback callback);
}
