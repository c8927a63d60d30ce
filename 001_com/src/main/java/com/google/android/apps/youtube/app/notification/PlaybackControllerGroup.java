/*
 * Ongoing notification for a playback, with title, status, state name and media buttons. Each
 * button carries a broadcast PendingIntent whose "command" extra names it. The receiver is
 * registered only while shown and passes each command to onCommand, which logs it and calls the
 * listener. Every setter stores its value and calls update, which rebuilds and reposts the
 * notification only while shown. So values set while hidden still appear at the next show. hide
 * unregisters the receiver and cancels the notification.
 */
package com.google.android.apps.youtube.app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.RemoteControlClient;
import android.os.Build;

import com.google.android.apps.youtube.common.events.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.client.ImageFetcher;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.youtube.R;

/**
 * The ongoing notification of a playback (on a TV): its title, status and state, with previous,
 * play/pause, next and stop buttons whose taps go to the listener. Hidden until shown.
 */
public final class PlaybackControllerGroup {
  /**
   * The action that button intents carry and that the receiver filters on.
   */
  static final String ACTION_CONTROL = "com.google.android.youtube.action.playback_control";
  static final String EXTRA_COMMAND = "command";
  private static final String CHANNEL = "playback";
  /**
   * A single fixed id, so each update replaces the same notification and hide cancels exactly it.
   */
  private static final int NOTIFICATION_ID = 1002;

  /** What the notification shows of the playback. */
  public static final class PlaybackInfo {
    public enum PlaybackState {
      BUFFERING, PLAYING, PAUSED, ENDED, STOPPED, ERROR
    }

    private PlaybackInfo() {}
  }

  private final Context context;
  private final Analytics analytics;
  private final PlaybackControlListener listener;
  private final int iconId;
  private final NotificationManager notificationManager;
  /**
   * Registered in show and unregistered in hide; the shown flag keeps it from being registered
   * twice.
   */
  private final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      onCommand(intent.getStringExtra(EXTRA_COMMAND));
    }
  };
  private CharSequence title = "";
  private CharSequence statusText = "";
  /**
   * Starts as STOPPED, so before any state is set the toggle shows the play icon.
   */
  private PlaybackInfo.PlaybackState playbackState = PlaybackInfo.PlaybackState.STOPPED;
  private boolean controlsEnabled = true;
  private boolean hasPrevious;
  private boolean hasNext;
  private boolean lockScreenControls;
  private RemoteControlClient.OnGetPlaybackPositionListener positionListener;
  private boolean shown;

  /**
   * Only the context, analytics, listener and icon id are kept; the other arguments are not
   * stored.
   */
  public PlaybackControllerGroup(Context context, ImageFetcher imageClient, EventBus eventBus,
      Analytics analytics, SharedPreferences preferences, PlaybackControlListener listener,
      Object unused, int iconId, WatchFeature feature) {
    this.context = Preconditions.checkNotNull(context);
    this.analytics = analytics;
    this.listener = Preconditions.checkNotNull(listener);
    this.iconId = iconId;
    this.notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * Repeated calls register the receiver only once; later calls just refresh the content.
   */
  public void show() {
    if (!shown) {
      shown = true;
      IntentFilter filter = new IntentFilter(ACTION_CONTROL);
      // From API 33 a runtime receiver must state whether it is exported; not exported limits it
      // to broadcasts from this app, which includes its own notification intents.
      if (Build.VERSION.SDK_INT >= 33) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
      } else {
        context.registerReceiver(receiver, filter);
      }
    }
    // Called before update, so the listener can push fresh state through the setters and the first
    // post shows it.
    listener.onStatusChanged();
    update();
  }

  /**
   * The notification is canceled even when not shown, so any stale one is removed.
   */
  public void hide() {
    if (shown) {
      shown = false;
      context.unregisterReceiver(receiver);
    }
    notificationManager.cancel(NOTIFICATION_ID);
  }

  public boolean isShown() {
    return shown;
  }

  public void setTitle(CharSequence title) {
    this.title = title;
    update();
  }

  public void setStatusText(CharSequence statusText) {
    this.statusText = statusText;
    update();
  }

  public void setPlaybackState(PlaybackInfo.PlaybackState playbackState) {
    this.playbackState = Preconditions.checkNotNull(playbackState);
    update();
  }

  public PlaybackInfo.PlaybackState getPlaybackState() {
    return playbackState;
  }

  public void setControlsEnabled(boolean enabled) {
    this.controlsEnabled = enabled;
    update();
  }

  public void setNavigationEnabled(boolean hasPrevious, boolean hasNext) {
    this.hasPrevious = hasPrevious;
    this.hasNext = hasNext;
    update();
  }

  /** Whether the controls also show on the lock screen (a public notification). */
  public void setLockScreenControlsEnabled(boolean enabled) {
    this.lockScreenControls = enabled;
    update();
  }

  /** Where the shown position comes from. */
  public void setPlaybackPositionListener(
      RemoteControlClient.OnGetPlaybackPositionListener positionListener) {
    // This does not call update; the new source takes effect at the next repost.
    this.positionListener = positionListener;
  }

  /**
   * Any command is logged, even an unknown or null one, when analytics is present. Only the four
   * known names reach the listener; anything else is ignored after logging.
   */
  void onCommand(String command) {
    if (analytics != null) {
      analytics.logEvent("PlaybackNotification", command);
    }
    if ("previous".equals(command)) {
      listener.onPlayPauseClicked();
    } else if ("next".equals(command)) {
      listener.onSkipPrevious();
    } else if ("toggle".equals(command)) {
      listener.onTogglePlayPause();
    } else if ("stop".equals(command)) {
      listener.onStopRequested();
    }
  }

  /**
   * All setters share this path. While hidden it returns at once, so only stored state changes.
   */
  private void update() {
    if (!shown) {
      return;
    }
    // From API 26 a notification needs a channel. Creating an existing channel again with the same
    // values does nothing, so doing it on every update is harmless.
    if (Build.VERSION.SDK_INT >= 26) {
      notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL,
          context.getString(R.string.playback_channel),
          NotificationManager.IMPORTANCE_LOW));
    }
    // The state name becomes the subtext, for example "PAUSED". The notification stays ongoing,
    // and cannot be swiped away, in every state except ENDED and ERROR.
    Notification.Builder builder = (Build.VERSION.SDK_INT >= 26
        ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context))
        .setSmallIcon(iconId)
        .setContentTitle(title)
        .setContentText(statusText)
        .setSubText(playbackState.name())
        .setOngoing(playbackState != PlaybackInfo.PlaybackState.ENDED
            && playbackState != PlaybackInfo.PlaybackState.ERROR)
        .setVisibility(lockScreenControls
            ? Notification.VISIBILITY_PUBLIC : Notification.VISIBILITY_PRIVATE);
    // The start time is backdated by the position, so the chronometer shows elapsed play time. For
    // example, at now = 100000 ms and position = 30000 ms, when = 70000 ms and the clock reads
    // 0:30. It runs only while PLAYING.
    if (positionListener != null && playbackState == PlaybackInfo.PlaybackState.PLAYING) {
      builder.setWhen(System.currentTimeMillis() - positionListener.onGetPlaybackPosition())
          .setUsesChronometer(true);
    }
    // When controls are disabled, only the stop button below is added.
    if (controlsEnabled) {
      if (hasPrevious) {
        builder.addAction(android.R.drawable.ic_media_previous,
            context.getString(R.string.playback_previous), control("previous"));
      }
      // Only PLAYING shows pause; BUFFERING, PAUSED and the other states show play. Either way the
      // button sends "toggle".
      boolean playing = playbackState == PlaybackInfo.PlaybackState.PLAYING;
      builder.addAction(playing ? android.R.drawable.ic_media_pause
          : android.R.drawable.ic_media_play, context.getString(playing ? R.string.playback_pause
          : R.string.playback_play), control("toggle"));
      if (hasNext) {
        builder.addAction(android.R.drawable.ic_media_next,
            context.getString(R.string.playback_next), control("next"));
      }
    }
    // Stop is added in every case, so the user can always end the playback from the notification.
    builder.addAction(android.R.drawable.ic_menu_close_clear_cancel,
        context.getString(R.string.playback_stop), control("stop"));
    notificationManager.notify(NOTIFICATION_ID, builder.build());
  }

  private PendingIntent control(String command) {
    // setPackage keeps the broadcast within this app.
    Intent intent = new Intent(ACTION_CONTROL).setPackage(context.getPackageName())
        .putExtra(EXTRA_COMMAND, command);
    // Intents that differ only in their extras count as equal. A distinct request code per
    // command, the hash of its name, stops FLAG_UPDATE_CURRENT from overwriting one button's
    // command with another's. FLAG_IMMUTABLE is required from API 31.
    return PendingIntent.getBroadcast(context, command.hashCode(), intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }
}
