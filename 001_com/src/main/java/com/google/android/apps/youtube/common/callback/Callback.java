package com.google.android.apps.youtube.common.callback;

/** The same callback as {@link com.google.android.apps.youtube.common.async.Callback}. */
public interface Callback<R, T> extends com.google.android.apps.youtube.common.async.Callback<R, T> {
}
