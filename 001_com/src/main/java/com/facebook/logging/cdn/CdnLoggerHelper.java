package com.facebook.logging.cdn;

import android.net.Uri;

import javax.annotation.Nullable;

/**
 * Tells which CDN an image URL is served by, from the path forms of the two CDNs' photo URLs:
 * "/hphotos-ak-..." (Akamai's edge) and "/hphotos-..." (the app's own CDN).
 */
final class CdnLoggerHelper {
  static final String AKAMAI = "akamai";
  static final String FBCDN = "fbcdn";

  private CdnLoggerHelper() {}

  /** The CDN's name, or null for a URL no CDN serves. */
  @Nullable
  static String getCdnType(String uri) {
    String path = Uri.parse(uri).getPath();
    if (path == null) {
      return null;
    }
    if (path.startsWith("/hphotos-ak-")) {
      return AKAMAI;
    }
    return path.startsWith("/hphotos-") ? FBCDN : null;
  }

  /** The URL without its query, which may carry tokens. */
  static String getLoggableUrl(String uri) {
    return Uri.parse(uri).buildUpon().clearQuery().build().toString();
  }
}
