/*
 * Asynchronous ad client contract. fetchVmap reports the ad breaks for a video, and fetchAdBreak
 * reports the ad for one break, both through a Callback.
 */
package com.google.android.apps.youtube.app.ads;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;

public interface OfflineAdClient {
  void fetchVmap(String videoId, boolean forOffline, Callback callback);
  void fetchAdBreak(VmapAdBreak adBreak, Callback callback);
}
