package com.google.android.apps.youtube.core.client;

import android.os.Handler;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.datalib.innertube.InnertubeService;
import com.google.android.apps.youtube.datalib.net.WatchNextCallback;

import java.util.concurrent.Executor;

/**
 * Sends the heartbeats of one playing video: one at start, then one every interval. A failed
 * heartbeat is retried at the next interval; after maxRetries failures in a row the error goes to
 * the error listener (on the handler's thread) and the heartbeats stop.
 */
public final class HeartbeatClient {
  private final Clock2 clock;
  private final Executor executor;
  private final Handler handler;
  private final InnertubeService innertubeService;
  final HeartbeatErrorListener errorListener;
  private final String heartbeatToken;
  private final long intervalMsec;
  private final long maxRetries;
  private final String videoId;
  private final Runnable task = new HeartbeatTask(this, (byte) 0);
  /** When the next heartbeat is due (clock millis); 0 sends it at once. */
  long nextHeartbeatTimestamp;
  private int failures;
  private boolean running;

  HeartbeatClient(Clock2 clock, Executor executor, Handler handler,
      InnertubeService innertubeService, HeartbeatErrorListener errorListener,
      String heartbeatToken, long intervalMsec, long maxRetries, String videoId) {
    this.clock = Preconditions.checkNotNull(clock);
    this.executor = Preconditions.checkNotNull(executor);
    this.handler = Preconditions.checkNotNull(handler);
    this.innertubeService = Preconditions.checkNotNull(innertubeService);
    this.errorListener = Preconditions.checkNotNull(errorListener);
    this.heartbeatToken = Preconditions.checkNotNull(heartbeatToken);
    this.intervalMsec = intervalMsec;
    this.maxRetries = maxRetries;
    this.videoId = Preconditions.checkNotNull(videoId);
  }

  public synchronized void start() {
    running = true;
    schedule();
  }

  public synchronized void stop() {
    running = false;
    handler.removeCallbacks(task);
  }

  /** What a restore needs to go on where this client stands. */
  public synchronized HeartbeatClient$HeartbeatClientState saveState() {
    return new HeartbeatClient$HeartbeatClientState(heartbeatToken, intervalMsec, maxRetries,
        videoId, nextHeartbeatTimestamp);
  }

  private void schedule() {
    handler.removeCallbacks(task);
    handler.postDelayed(task, Math.max(0, nextHeartbeatTimestamp - clock.currentTimeMillis()));
  }

  final void sendHeartbeat() {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        innertubeService.sendHeartbeat(
            innertubeService.newHeartbeatRequest().setVideoId(videoId).setToken(heartbeatToken),
            new WatchNextCallback() {
              @Override
              public void onResponse(Object response) {
                onHeartbeat(null);
              }

              @Override
              public void onErrorResponse(VolleyError error) {
                onHeartbeat(error);
              }
            });
      }
    });
  }

  private synchronized void onHeartbeat(Exception error) {
    if (!running) {
      return;
    }
    failures = error == null ? 0 : failures + 1;
    if (failures > maxRetries) {
      running = false;
      handler.post(new HeartbeatErrorNotifier(this, error));
      return;
    }
    nextHeartbeatTimestamp = clock.currentTimeMillis() + intervalMsec;
    schedule();
  }
}
