package com.facebook.common.util;

import android.net.Uri;

public final class FacebookUriUtil {
  /** The app's own deep-link scheme, as in "fb://profile/1". */
  public static final String FB_SCHEME = "fb";
  /** The social app's web domain. */
  public static final String WEB_DOMAIN = "social.example";

  private FacebookUriUtil() {}

  /** A deep link of the app's scheme, or a web URI on the app's domain or one below it. */
  public static boolean isFacebookUri(Uri uri) {
    if (uri == null) {
      return false;
    }
    if (FB_SCHEME.equals(uri.getScheme())) {
      return true;
    }
    String host = uri.getHost();
    return isWebUri(uri) && host != null
        && (host.equals(WEB_DOMAIN) || host.endsWith("." + WEB_DOMAIN));
  }

  public static boolean isWebUri(Uri uri) {
    String scheme = uri == null ? null : uri.getScheme();
    return "http".equals(scheme) || "https".equals(scheme);
  }
}
