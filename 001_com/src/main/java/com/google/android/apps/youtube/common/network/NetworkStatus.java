/*
 * Reports whether the active network is connected by asking the connectivity service on every
 * call.
 */
package com.google.android.apps.youtube.common.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** Tells whether the device has a network connection now. */
public class NetworkStatus {

  private final ConnectivityManager connectivityManager;

  public NetworkStatus(ConnectivityManager connectivityManager) {
    this.connectivityManager = Preconditions.checkNotNull(connectivityManager);
  }

  public boolean isConnected() {
    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
    // With no active network the info is null, which reads as not connected.
    return info != null && info.isConnected();
  }

  /**
   * Gives the same answer as isConnected.
   */
  public boolean isNetworkAvailable() {
    return isConnected();
  }
}
