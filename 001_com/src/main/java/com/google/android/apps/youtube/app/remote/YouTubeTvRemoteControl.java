/*
 * Keeps a mirror of a paired TV's player and drives the TV through the lounge server. Each control
 * call becomes a command posted as bc/<name>, with the screen id first in the form. Commands leave
 * one at a time from a single background thread, and each answer is posted to the main handler.
 * There, update copies the screen's queue, index, position and player state and tells the
 * listeners only what changed. connect must come first: until a screen is set every command is
 * dropped, and disconnect drops any answer still on its way.
 */
package com.google.android.apps.youtube.app.remote;

import android.os.Handler;
import android.text.TextUtils;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Plays on the paired TV screen it is connected to, through the lounge server (the app holds one;
 * with no screen, commands are dropped): each command goes to the server,
 * whose answer is the screen's state (player state, queue, index, position); the listeners hear
 * each change on the main thread.
 */
public final class YouTubeTvRemoteControl implements RemoteControl {
  private final YouTubeTvScreensMonitor lounge;
  /**
   * Answers and errors are posted here, so update and setState run on this handler's thread.
   */
  private final Handler mainHandler;
  /** Sends the commands one at a time, in the order given. */
  private final Executor commands = Executors.newSingleThreadExecutor(
      new ThreadFactoryBuilder().setDaemon(true).setNameFormat("tv-remote-%d").build());
  /**
   * Copy-on-write, so a listener may add or remove listeners while being notified without breaking
   * the notification loops.
   */
  private final List<RemoteEventListener> listeners =
      new CopyOnWriteArrayList<RemoteEventListener>();
  /**
   * Set by connect and cleared by disconnect; command reads it to decide whether to send and which
   * screen id to put in the form.
   */
  private YouTubeTvScreen screen;
  private State state = State.OFFLINE;
  private RemotePlayerState playerState = RemotePlayerState.UNKNOWN;
  /**
   * Replaced whole by each answer rather than edited, so update can compare the old list with the
   * new one.
   */
  private List<String> videoIds = Collections.emptyList();
  /**
   * -1 means no current video; getVideoId, hasNext and hasPrevious all treat it that way.
   */
  private int index = -1;
  /**
   * Only set from an answer; a missing position reads as 0.
   */
  private long positionMillis;

  public YouTubeTvRemoteControl(YouTubeTvScreensMonitor lounge, Handler mainHandler) {
    this.lounge = Preconditions.checkNotNull(lounge);
    this.mainHandler = Preconditions.checkNotNull(mainHandler);
  }

  /** Connects to the screen: its state is asked for; the answer makes the control CONNECTED. */
  public void connect(YouTubeTvScreen screen) {
    this.screen = Preconditions.checkNotNull(screen);
    // The old queue is cleared before asking, so the first answer's queue and video count as
    // changes and the listeners hear them.
    videoIds = Collections.emptyList();
    index = -1;
    playerState = RemotePlayerState.UNKNOWN;
    setState(State.CONNECTING);
    command("state");
  }

  public void disconnect() {
    // With the screen gone, command drops new calls and the answer callbacks drop answers still in
    // flight, since target.equals(null) is false; the last queue is kept.
    screen = null;
    setState(State.OFFLINE);
  }

  @Override public void addListener(RemoteEventListener listener) {
    listeners.add(Preconditions.checkNotNull(listener));
  }

  @Override public void removeListener(RemoteEventListener listener) {
    listeners.remove(listener);
  }

  /** The chosen screen under its new name: the listeners hear the name. Others are ignored. */
  public void onScreenRenamed(YouTubeTvScreen renamed) {
    // Screens are equal by screen id, so this matches the chosen screen under any name; the new
    // object is kept so getScreen returns the new name.
    if (renamed.equals(screen)) {
      screen = renamed;
      for (RemoteEventListener listener : listeners) {
        listener.onDeviceNameChanged(renamed.getScreenName());
      }
    }
  }

  @Override public void sendCurrentState(RemoteEventListener listener) {
    // Replays the current snapshot to a single listener, for instance one just added; the name is
    // skipped when there is no screen.
    listener.onStateChanged(state);
    if (screen != null) {
      listener.onDeviceNameChanged(screen.getScreenName());
    }
    listener.onPlaylistChanged(getVideoIds());
    listener.onVideoChanged(getVideoId());
    listener.onPlayerStateChanged(playerState, getVideoId());
  }

  @Override public void requestStatus(RemoteEventListener listener) {
    command("state");
  }

  @Override public State getState() {
    return state;
  }

  @Override public RemoteScreen getScreen() {
    return screen;
  }

  @Override public RemoteScreen getActiveScreen() {
    // While CONNECTING or after an ERROR the screen is kept but not reported as active.
    return state == State.CONNECTED ? screen : null;
  }

  @Override public boolean canPlayVideo(Video video) {
    return video != null && video.state == Video.State.PLAYABLE && !video.isLive();
  }

  @Override public boolean canQueueVideo(Video video) {
    return canPlayVideo(video);
  }

  @Override public boolean canQueueItem(com.google.a.b.au item) {
    return item != null && !TextUtils.isEmpty(item.h());
  }

  @Override public void addToQueue(String videoId, WatchFeature feature) {
    command("addVideo", "video_id", videoId);
  }

  @Override public void queueVideo(String videoId, WatchFeature feature) {
    // With nothing queued the video plays at once; else it goes to the end of the queue.
    if (videoIds.isEmpty()) {
      play(videoId, feature);
    } else {
      addToQueue(videoId, feature);
    }
  }

  @Override public List<String> getVideoIds() {
    return new ArrayList<String>(videoIds);
  }

  @Override public String getCurrentVideoId() {
    return getVideoId();
  }

  @Override public int getCurrentIndex() {
    return index;
  }

  @Override public int getCurrentVideoIndex() {
    return index;
  }

  @Override public boolean hasPrevious() {
    return index > 0;
  }

  @Override public boolean hasNext() {
    // For ids [a, b, c], index 1 gives true, index 2 gives false, and -1 gives false however long
    // the queue.
    return index >= 0 && index + 1 < videoIds.size();
  }

  @Override public RemotePlayerState getPlayerState() {
    return playerState;
  }

  @Override public String getVideoId() {
    // An index the answer gave outside the list also reads as no video.
    return index >= 0 && index < videoIds.size() ? videoIds.get(index) : null;
  }

  @Override public long getPositionMillis() {
    return positionMillis;
  }

  @Override public void play() {
    command("play");
  }

  /** Plays the video: from the TV's queue if it is there, else as the queue's only video. */
  @Override public void play(String videoId, WatchFeature feature) {
    command("playVideo", "video_id", videoId);
  }

  @Override public void setPlaylist(List<String> videoIds, List<WatchFeature> features) {
    // The features are not sent; play starts at the first video.
    setPlaylist(videoIds, 0);
  }

  @Override public void setPlaylist(List<String> videoIds, int index) {
    // For ids [a, b] and index 1 the form carries video_ids=a,b and index=1.
    command("setPlaylist", "video_ids", TextUtils.join(",", videoIds), "index",
        String.valueOf(index));
  }

  @Override public void pause() {
    command("pause");
  }

  @Override public void stop() {
    command("stop");
  }

  @Override public void stopPlayback() {
    command("stop");
  }

  @Override public void next() {
    command("next");
  }

  @Override public void previous() {
    command("previous");
  }

  @Override public void seekTo(int positionMillis) {
    command("seekTo", "position", String.valueOf(positionMillis));
  }

  @Override public void removeVideo(String videoId) {
    command("removeVideo", "video_id", videoId);
  }

  /** Sends the command (with its form fields after the screen id); the answer is the state. */
  private void command(String command, String... params) {
    // Commands are still sent while CONNECTING or in ERROR; only a missing screen stops them.
    if (screen == null) {
      return;
    }
    // The screen is captured now so that an answer coming back after disconnect, or after a switch
    // to another screen, is ignored instead of applied.
    final YouTubeTvScreen target = screen;
    // The form is screen_id and its value, then the caller's pairs: seekTo(5000) gives [screen_id,
    // <id>, position, 5000].
    String[] form = new String[params.length + 2];
    form[0] = "screen_id";
    form[1] = screen.getScreenId();
    System.arraycopy(params, 0, form, 2, params.length);
    lounge.request(commands, "bc/" + command, new Callback() {
      @Override public void onError(Object request, final Exception exception) {
        mainHandler.post(new Runnable() {
          @Override public void run() {
            if (target.equals(screen)) {
              // Only the state changes on an error; the queue and player fields keep the last
              // answer's values.
              setState(State.ERROR);
            }
          }
        });
      }

      @Override public void onResponse(Object request, final Object response) {
        mainHandler.post(new Runnable() {
          @Override public void run() {
            if (target.equals(screen)) {
              update((JSONObject) response);
            }
          }
        });
      }
    }, form);
  }

  private void update(JSONObject answer) {
    // Any answer counts as the connection being up; listeners hear CONNECTED before the fields
    // below change, so a listener reading them then still sees the old values.
    if (state != State.CONNECTED) {
      setState(State.CONNECTED);
    }
    String oldVideoId = getVideoId();
    List<String> oldIds = videoIds;
    RemotePlayerState oldPlayerState = playerState;
    // A missing videoIds array yields an empty queue.
    JSONArray ids = answer.optJSONArray("videoIds");
    List<String> newIds = new ArrayList<String>();
    for (int i = 0; ids != null && i < ids.length(); i++) {
      newIds.add(ids.optString(i));
    }
    videoIds = newIds;
    index = answer.optInt("index", -1);
    positionMillis = answer.optLong("position");
    try {
      // playerState must match one of the enum's names exactly; a missing field gives UNKNOWN and
      // an unknown name falls to the catch.
      playerState = RemotePlayerState.valueOf(answer.optString("playerState", "UNKNOWN"));
    } catch (IllegalArgumentException e) {
      playerState = RemotePlayerState.UNKNOWN;
    }
    // Each kind of listener call fires only on change: old [a, b] at index 0 and new [a, b] at
    // index 1 fire onVideoChanged with b but not onPlaylistChanged.
    if (!newIds.equals(oldIds)) {
      for (RemoteEventListener listener : listeners) {
        listener.onPlaylistChanged(getVideoIds());
      }
    }
    if (!TextUtils.equals(oldVideoId, getVideoId())) {
      for (RemoteEventListener listener : listeners) {
        listener.onVideoChanged(getVideoId());
      }
    }
    // The player state change is reported with the video that is current after this update.
    if (playerState != oldPlayerState) {
      for (RemoteEventListener listener : listeners) {
        listener.onPlayerStateChanged(playerState, getVideoId());
      }
    }
  }

  private void setState(State newState) {
    // Listeners hear the state even when it equals the old one; update avoids repeats by checking
    // first.
    state = newState;
    for (RemoteEventListener listener : listeners) {
      listener.onStateChanged(newState);
    }
  }
}
