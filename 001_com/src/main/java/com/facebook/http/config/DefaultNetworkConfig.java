/*
 * Reads the proxy and certificate-check settings from shared preferences on every call, so each
 * read reflects the current values. getInstance reuses one instance while the injector hands back
 * the same preferences object.
 */
package com.facebook.http.config;

import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import org.apache.http.HttpHost;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The network config the internal settings give: a proxy "host:port" (none by default) and
 * certificate verification (on by default).
 */
@Singleton
public class DefaultNetworkConfig implements NetworkConfig {
  static final PrefKey PROXY = InternalHttpPrefKeys.PREFIX.extend("proxy");
  static final PrefKey CHECK_CERTIFICATES = InternalHttpPrefKeys.PREFIX.extend("check_certificates");

  private static DefaultNetworkConfig instance;

  private final FbSharedPreferences prefs;

  @Inject
  public DefaultNetworkConfig(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static synchronized DefaultNetworkConfig getInstance(InjectorLike injector) {
    FbSharedPreferences prefs = injector.getInstance(FbSharedPreferences.class);
    // Identity check against the preferences object; a different one, as from a new injector,
    // builds a new config.
    if (instance == null || instance.prefs != prefs) {
      instance = new DefaultNetworkConfig(prefs);
    }
    return instance;
  }

  @Override
  @Nullable
  public HttpHost getProxy() {
    String proxy = prefs.getString(PROXY, null);
    if (Strings.isNullOrEmpty(proxy)) {
      return null;
    }
    // Splits at the last colon: "localhost:8888" gives host localhost and port 8888; "localhost"
    // gives a host without a port.
    int colon = proxy.lastIndexOf(':');
    try {
      return colon < 0 ? new HttpHost(proxy)
          : new HttpHost(proxy.substring(0, colon), Integer.parseInt(proxy.substring(colon + 1)));
    } catch (NumberFormatException e) {
      // An unreadable port, as in "localhost:abc" or "localhost:", means no proxy rather than an
      // exception.
      return null;
    }
  }

  @Override
  public boolean isSslVerificationEnabled() {
    return prefs.getBoolean(CHECK_CERTIFICATES, true);
  }

  /**
   * Exposes the preferences so NetworkConfigUpdater can listen for changes to KEYS.
   */
  FbSharedPreferences prefs() {
    return prefs;
  }

  /** The keys whose change changes this config. */
  static final ImmutableSet<PrefKey> KEYS = ImmutableSet.of(PROXY, CHECK_CERTIFICATES);
}
