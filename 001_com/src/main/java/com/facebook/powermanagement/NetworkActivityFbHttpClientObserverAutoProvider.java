/*
 * Builds a NetworkActivityFbHttpClientObserver around the NetworkActivityBroadcastManager got
 * through getInstance, with this provider passed as the injector.
 */
package com.facebook.powermanagement;

import com.facebook.common.hardware.NetworkActivityBroadcastManager;
import com.facebook.inject.AbstractProvider;

public final class NetworkActivityFbHttpClientObserverAutoProvider
    extends AbstractProvider<NetworkActivityFbHttpClientObserver> {
  @Override
  public final NetworkActivityFbHttpClientObserver get() {
    return new NetworkActivityFbHttpClientObserver(
        NetworkActivityBroadcastManager.getInstance(this));
  }
}
