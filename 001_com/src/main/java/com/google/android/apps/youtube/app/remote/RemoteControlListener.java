package com.google.android.apps.youtube.app.remote;

/**
 * A remote control listener that hears the connection state only.
 */
public abstract class RemoteControlListener implements RemoteEventListener {

  @Override public abstract void onStateChanged(RemoteControl.State state);
}
