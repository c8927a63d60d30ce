package com.google.android.apps.youtube.common.async;

/**
 * Receives the outcome of an asynchronous request: a response or an error, each with the request
 * that it answers. Implementations name the response method onResponse, onResult, onSuccess or
 * onProfileLoaded; the four names call each other in a ring, so a response sent under any name
 * reaches the one that the implementation overrides (each implementation overrides one).
 */
public interface Callback<R, T> {

  void onError(R request, Exception exception);

  default void onResponse(R request, T response) {
    onResult(request, response);
  }

  default void onResult(R request, T response) {
    onSuccess(request, response);
  }

  default void onSuccess(R request, T response) {
    onProfileLoaded(request, response);
  }

  default void onProfileLoaded(R request, T response) {
    onResponse(request, response);
  }
}
