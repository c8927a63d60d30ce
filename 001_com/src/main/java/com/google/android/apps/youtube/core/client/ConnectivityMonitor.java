package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.network.NetworkStatus;

/** The device's network, and how long its user has been away (unknown: the app tracks none). */
public final class ConnectivityMonitor implements ClientEnvironment {

  /** How long the user has not touched the device. */
  public interface UserActivity {
    /** Milliseconds since the last interaction, -1 if unknown. */
    long getInactiveMillis();
  }

  private final NetworkStatus networkStatus;

  public ConnectivityMonitor(NetworkStatus networkStatus) {
    this.networkStatus = Preconditions.checkNotNull(networkStatus);
  }

  @Override
  public NetworkStatus getNetworkStatus() {
    return networkStatus;
  }

  /** Null: nothing in the app records the user's interactions. */
  public UserActivity getUserActivity() {
    return null;
  }
}
