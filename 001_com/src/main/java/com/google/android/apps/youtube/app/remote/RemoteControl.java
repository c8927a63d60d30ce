package com.google.android.apps.youtube.app.remote;

import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.List;

/**
 * Plays videos on a connected TV screen: its connection and player state, and the queue of
 * videos on the screen. Its listeners hear the changes.
 */
public interface RemoteControl {

  enum State {
    OFFLINE, CONNECTING, CONNECTED, ERROR
  }

  enum RemotePlayerState {
    UNKNOWN, UNSTARTED, UNCONFIRMED, VIDEO_CUED, BUFFERING, PLAYING, PAUSED, ENDED, ADVERTISEMENT,
    ERROR
  }

  void addListener(RemoteEventListener listener);

  void removeListener(RemoteEventListener listener);

  /** Tells the listener the current state, playlist and video at once. */
  void sendCurrentState(RemoteEventListener listener);

  /** Asks the screen for its status; the answer reaches the listener. */
  void requestStatus(RemoteEventListener listener);

  State getState();

  /** The screen this control plays on. */
  RemoteScreen getScreen();

  /** The screen while connected, else null. */
  RemoteScreen getActiveScreen();

  boolean canPlayVideo(Video video);

  boolean canQueueVideo(Video video);

  boolean canQueueItem(com.google.a.b.au item);

  void addToQueue(String videoId, WatchFeature feature);

  void queueVideo(String videoId, WatchFeature feature);

  List<String> getVideoIds();

  String getCurrentVideoId();

  int getCurrentIndex();

  int getCurrentVideoIndex();

  boolean hasPrevious();

  boolean hasNext();

  /** The player state the screen last reported. */
  RemotePlayerState getPlayerState();

  /** The video the screen plays or has cued, or null. */
  String getVideoId();

  long getPositionMillis();

  void play();

  /** Plays the video: from the screen's queue if it is there, else it replaces the queue. */
  void play(String videoId, WatchFeature feature);

  /** Replaces the screen's queue with the videos (their features in step) and cues the first. */
  void setPlaylist(List<String> videoIds, List<WatchFeature> features);

  /** Replaces the screen's queue with the videos and cues the one at the index. */
  void setPlaylist(List<String> videoIds, int index);

  void pause();

  void stop();

  /** Stops the video playing, keeping the queue. */
  void stopPlayback();

  void next();

  void previous();

  void seekTo(int positionMillis);

  void removeVideo(String videoId);
}
