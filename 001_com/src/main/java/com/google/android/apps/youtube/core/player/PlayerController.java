package com.google.android.apps.youtube.core.player;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.PlayerRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's player as requests see it: each player request gets the ad tag of the app and the
 * rank of the playback in this session (0 for the first). Listeners of the player register here.
 */
public class PlayerController {

  private final String adTag;
  private final List<Object> listeners = new CopyOnWriteArrayList<Object>();
  private int playbackRank;

  public PlayerController(String adTag) {
    this.adTag = Preconditions.checkNotEmpty(adTag);
  }

  public void addListener(Object listener) {
    listeners.add(Preconditions.checkNotNull(listener));
  }

  public void removeListener(Object listener) {
    listeners.remove(listener);
  }

  public List<Object> getListeners() {
    return listeners;
  }

  public synchronized void updatePlayerRequest(PlayerRequest request) {
    request.setAdTag(adTag).setAdSupported(true).setPlaybackRank(playbackRank++);
  }
}
