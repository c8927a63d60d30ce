/*
 * Defines shared LaunchError constants, each pairing a failure key with a message resource and a
 * flag. The busy, timeout and lounge-server errors pass true, and needs-install passes false.
 * Timeout and lounge-server show the same connection-failed message.
 */
package com.google.android.apps.youtube.app.remote;

public final class LaunchErrors {

  public static final LaunchError LAUNCH_DEVICE_BUSY = new LaunchError(
      "LaunchFailDeviceBusy", com.google.android.youtube.R.string.remote_device_busy, true);

  public static final LaunchError LAUNCH_NEEDS_INSTALL = new LaunchError(
      "LaunchFailNeedsInstall", com.google.android.youtube.R.string.remote_needs_install, false);

  public static final LaunchError LAUNCH_TIMEOUT = new LaunchError(
      "LaunchFailTimeout", com.google.android.youtube.R.string.remote_connection_failed, true);

  public static final LaunchError LOUNGE_SERVER_CONNECTION_ERROR =
      new LaunchError(
          "LoungeServerConnectionError", com.google.android.youtube.R.string.remote_connection_failed, true);
}
