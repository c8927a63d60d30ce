/*
 * Pushes the network config into the shared client. initialize applies it once and, for a
 * DefaultNetworkConfig, applies it again on each change to that config's preference keys. update
 * writes the proxy into the client params and registers an https scheme built from the provider's
 * socket factory.
 */
package com.facebook.http.config;

import com.facebook.common.init.INeedInit;
import com.facebook.http.common.executorimpl.apache.FbHttpClient;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Provider;

import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SocketFactory;

/**
 * Keeps the HTTP client on the network config: at start and whenever the config changes it
 * sets the client's proxy and its https socket factory (which verifies certificates or not).
 */
public class NetworkConfigUpdater implements INeedInit {
  private final FbHttpClient httpClient;
  private final Provider<SocketFactory> sslSocketFactoryProvider;
  private final NetworkConfig networkConfig;

  public NetworkConfigUpdater(FbHttpClient httpClient,
      Provider<SocketFactory> sslSocketFactoryProvider, NetworkConfig networkConfig) {
    this.httpClient = httpClient;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    this.networkConfig = networkConfig;
  }

  @Override
  public void initialize() {
    // Applied before listening, so the client is configured even if no preference ever changes.
    update();
    // Only this type exposes its preferences; any other config is applied once and never
    // refreshed.
    if (networkConfig instanceof DefaultNetworkConfig) {
      ((DefaultNetworkConfig) networkConfig).prefs().registerOnSharedPreferenceChangeListener(
          DefaultNetworkConfig.KEYS, new FbSharedPreferences$OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(FbSharedPreferences prefs, PrefKey key) {
              update();
            }
          });
    }
  }

  public void update() {
    httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, networkConfig.getProxy());
    // Registering under the name "https" replaces the previous https scheme, and the provider is
    // asked again on each update.
    httpClient.getConnectionManager().getSchemeRegistry()
        .register(new Scheme("https", sslSocketFactoryProvider.get(), 443));
  }
}
