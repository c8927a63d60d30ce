package com.google.android.apps.youtube.core.player;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the report clients (ping, QoE, session) of the video playing now, so that a new video
 * ends the clients of the one before.
 */
public class PlaybackClientManager {

  /** A client that reports one playback; ended when its playback is. */
  public interface PlaybackClient {
    void end();
  }

  private final List<PlaybackClient> clients = new ArrayList<PlaybackClient>();

  public synchronized void startPlayback(List<? extends PlaybackClient> newClients) {
    endPlayback();
    clients.addAll(newClients);
  }

  public synchronized void endPlayback() {
    for (PlaybackClient client : clients) {
      client.end();
    }
    clients.clear();
  }

  public synchronized List<PlaybackClient> getClients() {
    return new ArrayList<PlaybackClient>(clients);
  }
}
