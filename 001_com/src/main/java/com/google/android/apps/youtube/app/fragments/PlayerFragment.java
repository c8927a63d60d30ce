/*
 * Controls playback of a video on a remote TV: once the remote control reports CONNECTED, it
 * starts the argument's video there unless the TV is already playing it. The state line shows the
 * connected screen, the player state and the video, or the connection state when not connected. It
 * listens only between onStart and onStop, and onStart replays the current state so a connection
 * already made is acted on. With a pairing code, ScreenHandler searches for the screen and
 * PlayerTvScreenListener receives the result; ScreenManager records the screen it adds as
 * remoteTarget.
 */
package com.google.android.apps.youtube.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.app.remote.RemoteControlManager;
import com.google.android.apps.youtube.app.remote.RemoteEventListener;
import com.google.android.apps.youtube.app.remote.ScreenHandler;
import com.google.android.apps.youtube.app.remote.YouTubeTvRemoteControl;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreensMonitor;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.youtube.R;

import java.util.List;

/**
 * The player of a video (argument "video_id") on the TV the app plays on: the video starts there
 * and the TV's player state shows, with previous, play/pause and next. With a pairing code
 * (argument "pairing_code") the TV showing it is found, paired and chosen first. The media engine
 * that would play on the phone is not rebuilt.
 */
public class PlayerFragment extends PaneFragment {
  public static final String ARG_VIDEO_ID = "video_id";
  public static final String ARG_PAIRING_CODE = "pairing_code";

  ConfigProvider errorHelper;
  RemoteControlManager remoteConnector;
  YouTubeTvScreen remoteTarget;
  ScreenManager screenManager;
  private YouTubeTvRemoteControl remoteControl;
  private TextView stateView;
  private String videoId;
  /**
   * Every event refreshes the text; the video is started only on reaching CONNECTED.
   */
  private final RemoteEventListener stateListener = new RemoteEventListener() {
    @Override public void onStateChanged(RemoteControl.State state) {
      if (state == RemoteControl.State.CONNECTED && videoId != null
          && !videoId.equals(remoteControl.getVideoId())) {
        remoteControl.play(videoId, WatchFeature.REMOTE_QUEUE);
      }
      showState();
    }

    // Queue changes are not shown.
    @Override public void onPlaylistChanged(List videoIds) {}

    @Override public void onPlayerStateChanged(RemoteControl.RemotePlayerState state,
        String videoId) {
      showState();
    }
  };

  /** Adds a found screen to the paired screens; it becomes the screen to connect to. */
  final class ScreenManager {
    private final YouTubeTvScreensMonitor screensClient;

    ScreenManager(YouTubeTvScreensMonitor screensClient) {
      this.screensClient = screensClient;
    }

    void addScreen(YouTubeTvScreen screen, Callback callback) {
      // Recorded before the screens client adds the screen, so remoteTarget is set even while the
      // addition is still pending.
      remoteTarget = screen;
      screensClient.addScreen(screen, screen.getScreenName(), callback);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.player_fragment, container, false);
    AppComponent component = getAppComponent();
    errorHelper = component.getConfigProvider();
    remoteConnector = component.getRemoteControlManager();
    remoteControl = component.getRemoteControl();
    screenManager = new ScreenManager(component.getScreensClient());
    // The arguments bundle must be present; a missing id leaves videoId null, and no video is
    // started.
    videoId = getArguments().getString(ARG_VIDEO_ID);
    stateView = (TextView) root.findViewById(R.id.player_state);
    root.findViewById(R.id.player_previous).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        remoteControl.previous();
      }
    });
    root.findViewById(R.id.player_toggle).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Only PLAYING pauses; any other player state sends play.
        if (remoteControl.getPlayerState() == RemoteControl.RemotePlayerState.PLAYING) {
          remoteControl.pause();
        } else {
          remoteControl.play();
        }
      }
    });
    root.findViewById(R.id.player_next).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        remoteControl.next();
      }
    });
    String pairingCode = getArguments().getString(ARG_PAIRING_CODE);
    // Without a pairing code, whatever TV the remote control already has is used.
    if (pairingCode != null) {
      new ScreenHandler(activity, component.getScreensClient(), new PlayerTvScreenListener(this))
          .findScreen(pairingCode);
    }
    return root;
  }

  @Override public void onStart() {
    super.onStart();
    // Replaying the current state at once plays the video if the TV is already connected and
    // brings the text up to date.
    remoteControl.addListener(stateListener);
    stateListener.onStateChanged(remoteControl.getState());
  }

  @Override public void onStop() {
    // Removed before the fragment stops, so no events touch its views while stopped.
    remoteControl.removeListener(stateListener);
    super.onStop();
  }

  @Override public CharSequence getTitle() {
    return activity.getString(R.string.player_title);
  }

  private void showState() {
    RemoteControl.State state = remoteControl.getState();
    stateView.setText(state == RemoteControl.State.CONNECTED
        ? getString(R.string.player_state_tv, remoteControl.getScreen().getScreenName(),
            remoteControl.getPlayerState().name(), String.valueOf(remoteControl.getVideoId()))
        : getString(R.string.player_state_no_tv, state.name()));
  }
}
