package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.network.NetworkStatus;

/** What the clients know of the device they run on: its network. */
public interface ClientEnvironment {
  NetworkStatus getNetworkStatus();
}
