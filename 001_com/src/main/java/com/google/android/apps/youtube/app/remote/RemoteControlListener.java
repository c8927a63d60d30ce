package com.google.android.apps.youtube.app.remote;

import java.util.List;

/**
 * A remote control listener that hears the connection state only (the playlist is ignored).
 */
public abstract class RemoteControlListener implements RemoteEventListener {

  @Override public abstract void onStateChanged(RemoteControl.State state);

  @Override public void onPlaylistChanged(List videoIds) {}
}
