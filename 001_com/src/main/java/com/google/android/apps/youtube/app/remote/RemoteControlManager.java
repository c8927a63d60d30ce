package com.google.android.apps.youtube.app.remote;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Chooses the TV screen the app's remote control plays on, and tells its sessions whether there
 * is one.
 */
public final class RemoteControlManager {
  private final YouTubeTvRemoteControl remoteControl;
  private final List<RemoteSession> sessions = new CopyOnWriteArrayList<RemoteSession>();

  public RemoteControlManager(YouTubeTvRemoteControl remoteControl) {
    this.remoteControl = Preconditions.checkNotNull(remoteControl);
  }

  public void addListener(RemoteSession session) {
    sessions.add(Preconditions.checkNotNull(session));
  }

  public void removeListener(RemoteSession session) {
    sessions.remove(session);
  }

  /** The remote control while a screen is chosen, else null. */
  public RemoteControl getRemoteControl() {
    return remoteControl.getScreen() != null ? remoteControl : null;
  }

  /** Plays on the screen from now on: the control connects to it, and the sessions hear it. */
  public void selectScreen(YouTubeTvScreen screen) {
    if (!screen.equals(remoteControl.getScreen())) {
      remoteControl.connect(screen);
      for (RemoteSession session : sessions) {
        session.setRemoteControl(remoteControl, true);
      }
    }
  }

  /** The same as selectScreen: the app plays on the screen from now on. */
  public void connectTo(YouTubeTvScreen screen) {
    selectScreen(screen);
  }

  /**
   * The same; the callback hears once the control has connected to the screen (the screen is
   * the response) or could not (an error).
   */
  public void selectScreen(final YouTubeTvScreen screen, final Callback callback) {
    if (screen.equals(remoteControl.getScreen())
        && remoteControl.getState() == RemoteControl.State.CONNECTED) {
      callback.onResponse(screen, screen);
      return;
    }
    remoteControl.addListener(new RemoteControlListener() {
      @Override public void onStateChanged(RemoteControl.State state) {
        if (state == RemoteControl.State.CONNECTED || state == RemoteControl.State.ERROR) {
          remoteControl.removeListener(this);
          if (state == RemoteControl.State.CONNECTED) {
            callback.onResponse(screen, screen);
          } else {
            callback.onError(screen, new IllegalStateException("Could not connect to " + screen));
          }
        }
      }
    });
    if (screen.equals(remoteControl.getScreen())) {
      remoteControl.connect(screen);
    } else {
      selectScreen(screen);
    }
  }

  /** Stops playing on a screen. */
  public void disconnect() {
    if (remoteControl.getScreen() != null) {
      remoteControl.disconnect();
      for (RemoteSession session : sessions) {
        session.setRemoteControl(null, false);
      }
    }
  }
}
