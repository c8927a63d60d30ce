/*
 * Holds what a timing report needs for sending: the app's package name and version, the Volley
 * request queue, the analytics logger and the device classification, all taken once at
 * construction and kept in final fields.
 */
package com.google.android.apps.youtube.datalib.csi;

import com.android.volley.RequestQueue;
import com.google.android.apps.common.csi.lib.Sender;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.client.DeviceClassification;

/** The timing reports' last step in debug builds: sent through the app's Volley queue. */
public final class VolleySender implements Sender {
  private final String packageName;
  private final String appVersion;
  private final RequestQueue requestQueue;
  private final Analytics logger;
  private final DeviceClassification deviceClassification;

  public VolleySender(String packageName, String appVersion, RequestQueue requestQueue,
      Analytics logger, DeviceClassification deviceClassification) {
    // Every argument but appVersion is checked for null, so a missing one fails at construction;
    // appVersion alone may be null.
    this.packageName = Preconditions.checkNotNull(packageName);
    this.appVersion = appVersion;
    this.requestQueue = Preconditions.checkNotNull(requestQueue);
    this.logger = Preconditions.checkNotNull(logger);
    this.deviceClassification = Preconditions.checkNotNull(deviceClassification);
  }
}
