/*
 * Adds and removes RemoteScreen instances as listeners of an implementing registry.
 */
package com.google.android.apps.youtube.app.remote;

public interface ScreenCallbackRegistry {
  void addListener(RemoteScreen remoteScreen);

  void removeListener(RemoteScreen remoteScreen);
}
