/*
 * Reads the active network from ConnectivityManager. isConnected reports whether that network is
 * connected, and getNetworkCustomData describes it for reports.
 */
package com.facebook.common.hardware;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.common.diagnostics.FbHttpNetworkCustomDataSupplier;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The device's network connection. */
@Singleton
public class FbNetworkManager implements FbHttpNetworkCustomDataSupplier {
  private final ConnectivityManager connectivityManager;

  @Inject
  public FbNetworkManager(Context context) {
    // The service is looked up once, and both methods query the current network on each call.
    this.connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  public boolean isConnected() {
    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
    // getActiveNetworkInfo returns null when there is no active network, which counts as not
    // connected.
    return info != null && info.isConnected();
  }

  @Override
  public String getNetworkCustomData() {
    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
    // Gives "no network" when nothing is active, otherwise the type name and state, for example
    // "WIFI CONNECTED".
    return info == null ? "no network" : info.getTypeName() + " " + info.getState();
  }
}
