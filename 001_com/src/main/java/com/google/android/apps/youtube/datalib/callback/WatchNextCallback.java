package com.google.android.apps.youtube.datalib.callback;

/** The network callback under the name the screens use. */
public interface WatchNextCallback extends com.google.android.apps.youtube.datalib.net.WatchNextCallback {
}
