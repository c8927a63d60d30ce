package com.google.android.apps.youtube.datalib.innertube;

import com.google.android.apps.youtube.datalib.net.WatchNextCallback;

/** Looks something up by a key and answers through the callback. */
public interface SearchDelegate {
  void search(String key, WatchNextCallback callback);
}
