/*
 * Describes a remote screen by its display name and by whether it needs lock-screen controls.
 */
package com.google.android.apps.youtube.app.remote;

public interface RemoteScreen {

  public abstract String getScreenName();

  public abstract boolean mustShowLockScreenControls();

}
