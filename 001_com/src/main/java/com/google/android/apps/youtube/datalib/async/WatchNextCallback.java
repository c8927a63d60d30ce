package com.google.android.apps.youtube.datalib.async;

/** The network callback under the name the playback loaders use. */
public interface WatchNextCallback extends com.google.android.apps.youtube.datalib.net.WatchNextCallback {
}
