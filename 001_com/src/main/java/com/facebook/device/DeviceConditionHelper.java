/*
 * Reports whether the active network is a connected Wi-Fi link, asking the connectivity service
 * afresh on each call.
 */
package com.facebook.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

/** The device's current conditions that decide how much a player may fetch. */
public class DeviceConditionHelper {
  private final Context context;

  @Inject
  public DeviceConditionHelper(Context context) {
    this.context = context;
  }

  public boolean isConnectedOnWifi() {
    NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .getActiveNetworkInfo();
    // With no active network the info is null, which counts as not on Wi-Fi.
    return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
  }
}
