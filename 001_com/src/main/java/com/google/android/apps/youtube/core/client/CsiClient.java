/*
 * Holds the preferences, package name, app version, device id, logger, settings and sender that
 * timing reports are built from. The constructor is private, so create is the only way to get one.
 */
package com.google.android.apps.youtube.core.client;

import android.content.SharedPreferences;

import com.google.android.apps.common.csi.lib.Sender;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;

/** The client of the timing reports of the app (its name, version and device), handed to a sender. */
public final class CsiClient {
  private final SharedPreferences preferences;
  private final String packageName;
  private final String appVersion;
  private final String deviceId;
  private final Analytics logger;
  private final SharedPreferences settings;
  private final Sender sender;

  private CsiClient(SharedPreferences preferences, String packageName, String appVersion,
      String deviceId, Analytics logger, SharedPreferences settings, Sender sender) {
    this.preferences = preferences;
    this.packageName = packageName;
    this.appVersion = appVersion;
    this.deviceId = deviceId;
    this.logger = logger;
    this.settings = settings;
    this.sender = sender;
  }

  public static CsiClient create(SharedPreferences preferences, String packageName,
      String appVersion, String deviceId, Analytics logger, SharedPreferences settings,
      Sender sender) {
    // Every argument is null-checked except appVersion and deviceId, which may be null; the
    // constructor itself checks nothing.
    return new CsiClient(Preconditions.checkNotNull(preferences),
        Preconditions.checkNotNull(packageName), appVersion, deviceId,
        Preconditions.checkNotNull(logger), Preconditions.checkNotNull(settings),
        Preconditions.checkNotNull(sender));
  }
}
