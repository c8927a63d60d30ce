/*
 * Passes its connectivity manager straight to the common NetworkStatus and adds nothing, so this
 * package can use that type under its own name.
 */
package com.google.android.apps.youtube.core.utils;

import android.net.ConnectivityManager;

/** The same status as {@link com.google.android.apps.youtube.common.network.NetworkStatus}. */
public final class NetworkStatus extends com.google.android.apps.youtube.common.network.NetworkStatus {

  public NetworkStatus(ConnectivityManager connectivityManager) {
    super(connectivityManager);
  }
}
