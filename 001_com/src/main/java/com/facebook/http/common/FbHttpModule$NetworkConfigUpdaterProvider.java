/*
 * Builds a NetworkConfigUpdater from the FbHttpClient, the network config and the SSL socket
 * factory provider.
 */
package com.facebook.http.common;

import com.facebook.http.common.executorimpl.apache.FbHttpClient;
import com.facebook.http.common.executorimpl.apache.FbHttpClientImpl;
import com.facebook.http.config.DefaultNetworkConfig;
import com.facebook.http.config.NetworkConfig;
import com.facebook.http.config.NetworkConfigUpdater;
import com.facebook.inject.AbstractProvider;

class FbHttpModule$NetworkConfigUpdaterProvider
  extends AbstractProvider {
  @Override
  public final Object get() {
    return createNetworkConfigUpdater();
  }

  private NetworkConfigUpdater createNetworkConfigUpdater() {
    // The socket factory goes in as a Provider rather than as a factory. Each get() on it reruns
    // createSocketFactory against the config in force at that moment.
    return new NetworkConfigUpdater(
      (FbHttpClient) FbHttpClientImpl.getInstance(this),
      FbHttpModule$SslSocketFactoryProvider.getSocketFactoryProvider(this),
      (NetworkConfig) DefaultNetworkConfig.getInstance(this));
  }
}
