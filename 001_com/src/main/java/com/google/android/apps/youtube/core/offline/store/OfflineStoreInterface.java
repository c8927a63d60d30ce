package com.google.android.apps.youtube.core.offline.store;

import com.google.android.apps.youtube.datalib.legacy.model.OfflineMedia;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.List;

/** The videos, playlists and ad breaks kept on the device for watching offline. */
public interface OfflineStoreInterface {

  /** Whether the store can be used on this device at all. */
  boolean isAvailable();

  /** Whether the store has loaded what it keeps. */
  boolean isReady();

  /** The stored video with this id, or null. */
  Video getVideo(String videoId);

  /** The ad breaks stored for this video. */
  List getAdBreaks(String videoId);

  /** The saved media of this video (its file, stream and download state), or null. */
  OfflineMedia getOfflineVideo(String videoId);

  void setLastPlaybackTimestamp(String videoId, long timestamp);
}
