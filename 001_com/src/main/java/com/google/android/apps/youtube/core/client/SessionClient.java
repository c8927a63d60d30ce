package com.google.android.apps.youtube.core.client;

import android.content.Context;

import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.player.PlaybackClientManager;
import com.google.android.apps.youtube.core.utils.PreferenceStore;
import com.google.android.apps.youtube.medialib.config.MediaConfig;

/**
 * Keeps the viewing session a playback belongs to: a session goes on while playbacks follow each
 * other within the media config's timeout, and counts its playbacks; both are kept across runs.
 */
public final class SessionClient implements PlaybackClientManager.PlaybackClient {
  static final String SESSION_START = "session_start";
  static final String SESSION_LAST_ACTIVE = "session_last_active";
  static final String SESSION_PLAYBACKS = "session_playbacks";

  private final Context context;
  private final Clock2 clock;
  private final MediaConfig mediaConfig;
  private final PreferenceStore preferenceStore;
  private final String videoId;

  SessionClient(Context context, Clock2 clock, MediaConfig mediaConfig,
      PreferenceStore preferenceStore, String videoId) {
    this.context = context;
    this.clock = clock;
    this.mediaConfig = mediaConfig;
    this.preferenceStore = preferenceStore;
    this.videoId = videoId;
  }

  /** Joins the playback to the current session, or starts a new one after the timeout. */
  void initialize() {
    long now = clock.currentTimeMillis();
    long lastActive = preferenceStore.getLong(SESSION_LAST_ACTIVE, 0);
    if (now - lastActive > mediaConfig.getSessionTimeoutMillis()) {
      preferenceStore.putLong(SESSION_START, now);
      preferenceStore.putLong(SESSION_PLAYBACKS, 0);
    }
    preferenceStore.putLong(SESSION_PLAYBACKS, preferenceStore.getLong(SESSION_PLAYBACKS, 0) + 1);
    preferenceStore.putLong(SESSION_LAST_ACTIVE, now);
  }

  public long getSessionStart() {
    return preferenceStore.getLong(SESSION_START, 0);
  }

  public long getPlaybackCount() {
    return preferenceStore.getLong(SESSION_PLAYBACKS, 0);
  }

  @Override
  public void end() {
    preferenceStore.putLong(SESSION_LAST_ACTIVE, clock.currentTimeMillis());
  }
}
