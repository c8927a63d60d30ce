package com.facebook.common.hardware;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.inject.InjectorLike;

/**
 * Tells the app (by a local broadcast) when connections send or receive data: a pulse for one
 * exchange, or the start and end of a stretch of activity (the broadcast's "active" extra).
 * Written by the social3 part with the members its callers use; the foundation part owns this
 * package.
 */
public class NetworkActivityBroadcastManager {
  public static final String ACTION_NETWORK_ACTIVITY =
      "com.facebook.common.hardware.ACTION_NETWORK_ACTIVITY";
  public static final String EXTRA_ACTIVE = "active";

  private static NetworkActivityBroadcastManager instance;

  private final Context context;
  private int activeFlows;

  public NetworkActivityBroadcastManager(Context context) {
    this.context = context;
  }

  public static synchronized NetworkActivityBroadcastManager getInstance(InjectorLike injector) {
    Context context = injector.getInstance(Context.class).getApplicationContext();
    if (instance == null || instance.context != context) {
      instance = new NetworkActivityBroadcastManager(context);
    }
    return instance;
  }

  public void broadcastNetworkActivity() {
    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_NETWORK_ACTIVITY));
  }

  public synchronized void startNetworkActivity() {
    if (activeFlows++ == 0) {
      LocalBroadcastManager.getInstance(context)
          .sendBroadcast(new Intent(ACTION_NETWORK_ACTIVITY).putExtra(EXTRA_ACTIVE, true));
    }
  }

  public synchronized void endNetworkActivity() {
    if (activeFlows > 0 && --activeFlows == 0) {
      LocalBroadcastManager.getInstance(context)
          .sendBroadcast(new Intent(ACTION_NETWORK_ACTIVITY).putExtra(EXTRA_ACTIVE, false));
    }
  }
}
