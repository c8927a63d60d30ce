package com.google.android.apps.youtube.core.offline.store;

import android.util.Pair;

import com.google.android.apps.youtube.core.offline.exception.OfflinePlaybackException;
import com.google.android.apps.youtube.core.offline.exception.OfflinePolicyException;
import com.google.android.apps.youtube.datalib.legacy.model.OfflineMedia;
import com.google.android.apps.youtube.datalib.legacy.model.OfflineMediaStatus;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.apps.youtube.datalib.legacy.model.StreamSelection;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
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

  /** The saved playback of this video, or null when it has none; refused when it has expired. */
  PlaybackPair getPlaybackPair(String videoId)
      throws OfflinePolicyException, OfflinePlaybackException;

  /** The saved playlist and its saved videos in order (null and an empty list if it is not saved). */
  Pair<Playlist, List<Video>> getPlaylistAndVideos(String playlistId);

  /** The streams saved for this video, or null; the selection expires when its streams do. */
  StreamSelection getStreamSelection(String videoId, long expirationElapsedMillis);

  /** The ad saved for the break of the video, or null. */
  VastAd getAd(String videoId, String adBreakId);

  int getAdBreakPlaybackCount(String videoId, String adBreakId);

  int getAssetPlaybackCount(String adVideoId);

  void incrementAdBreakPlaybackCount(String videoId, String adBreakId);

  void incrementAssetPlaybackCount(String adVideoId);

  /** How far the video's media is saved, or null if it is not saved. */
  OfflineMediaStatus getMediaStatus(String videoId);
}
