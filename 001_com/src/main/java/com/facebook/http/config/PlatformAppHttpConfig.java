package com.facebook.http.config;

import android.net.Uri;

/**
 * Where the API server is: the scheme and domain its calls go to. Method calls go to
 * {@code <scheme>://<api authority>/method/<name>}, batches and graph calls to its root.
 */
public class PlatformAppHttpConfig {
  private final String scheme;
  private final String domain;
  private final String apiAuthority;

  public PlatformAppHttpConfig(String scheme, String domain, String apiAuthority) {
    this.scheme = scheme;
    this.domain = domain;
    this.apiAuthority = apiAuthority;
  }

  public String getDomain() {
    return domain;
  }

  public Uri.Builder getApiUriBuilder() {
    return new Uri.Builder().scheme(scheme).encodedAuthority(apiAuthority);
  }

  @Override
  public String toString() {
    return scheme + "://" + apiAuthority;
  }
}
