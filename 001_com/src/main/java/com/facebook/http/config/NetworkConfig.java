package com.facebook.http.config;

import org.apache.http.HttpHost;

import javax.annotation.Nullable;

/**
 * How the app's HTTP client reaches the network: through a proxy or not, verifying certificates
 * or not.
 */
public interface NetworkConfig {
  @Nullable
  HttpHost getProxy();

  boolean isSslVerificationEnabled();
}
