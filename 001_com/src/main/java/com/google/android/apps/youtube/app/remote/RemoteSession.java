package com.google.android.apps.youtube.app.remote;

/**
 * Hears which remote control is current (null when no TV is connected). The change comes under
 * two names; implementations override one, and the two call each other.
 */
public interface RemoteSession {

  default void setRemoteControl(RemoteControl control, boolean shouldConnect) {
    onRemoteControlChanged(control, shouldConnect);
  }

  default void onRemoteControlChanged(RemoteControl control, boolean connected) {
    setRemoteControl(control, connected);
  }

  /** Stops what the session plays; a session that plays nothing of its own does nothing. */
  default void stop() {
  }

  /** Lets go of what the session holds, once it is dropped from the client registry. */
  default void release() {
  }
}
