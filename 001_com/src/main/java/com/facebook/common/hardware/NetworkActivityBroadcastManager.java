package com.facebook.common.hardware;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.inject.InjectorLike;

/**
 * Tells the app (by a local broadcast) that a connection sent or received data.
 * Written by the social3 part with the members the MQTT client calls; the foundation part owns
 * this package.
 */
public class NetworkActivityBroadcastManager {
  public static final String ACTION_NETWORK_ACTIVITY =
      "com.facebook.common.hardware.ACTION_NETWORK_ACTIVITY";

  private final Context context;

  public NetworkActivityBroadcastManager(Context context) {
    this.context = context;
  }

  public static NetworkActivityBroadcastManager getInstance(InjectorLike injector) {
    return new NetworkActivityBroadcastManager(
        injector.getInstance(Context.class).getApplicationContext());
  }

  public void broadcastNetworkActivity() {
    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_NETWORK_ACTIVITY));
  }
}
