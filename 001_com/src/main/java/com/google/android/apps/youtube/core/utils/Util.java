package com.google.android.apps.youtube.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;

import com.google.common.base.Throwables;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Small helpers shared by the video app's clients. */
public final class Util {

  private static final String NONCE_CHARS =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
  private static final SecureRandom RANDOM = new SecureRandom();

  /** The app's web pages, e.g. the create-channel page, are on this host. */
  private static final String WATCH_URL = "http://m.youtube.com/watch?v=";

  private Util() {
  }

  /** The address of the video's watch page on the web. */
  public static String getWatchUrl(String videoId) {
    return WATCH_URL + Uri.encode(videoId);
  }

  /** The app's user agent: package/version, then the platform and the device. */
  public static String getUserAgent(Context context) {
    return context.getPackageName() + "/" + PackageUtil.getVersionName(context)
        + " (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
  }

  /** The screen's density, in dots per inch. */
  public static int getScreenDensity(Context context) {
    return context.getResources().getDisplayMetrics().densityDpi;
  }

  /** A URI as a cache key: scheme, authority and path, then the query parameters by name. */
  public static String normalizeUri(Uri uri) {
    StringBuilder key = new StringBuilder();
    key.append(uri.getScheme()).append("://").append(uri.getEncodedAuthority())
        .append(uri.getEncodedPath());
    List<String> params = new ArrayList<String>();
    for (String name : uri.getQueryParameterNames()) {
      for (String value : uri.getQueryParameters(name)) {
        params.add(name + "=" + value);
      }
    }
    Collections.sort(params);
    for (int i = 0; i < params.size(); i++) {
      key.append(i == 0 ? '?' : '&').append(params.get(i));
    }
    return key.toString();
  }

  /** A random string of URL-safe characters, such as a request nonce. */
  public static String randomString(int length) {
    StringBuilder result = new StringBuilder(length);
    for (int i = 0; i < length; i++) {
      result.append(NONCE_CHARS.charAt(RANDOM.nextInt(NONCE_CHARS.length())));
    }
    return result.toString();
  }

  /** An RFC 3339 format in UTC, the form the data API's dates take. */
  public static SimpleDateFormat createDateFormat() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format;
  }

  public static Throwable getRootCause(Throwable throwable) {
    return Throwables.getRootCause(throwable);
  }

  /** Whether the active network is one that the user doesn't pay by the byte for. */
  public static boolean isOnUnmeteredNetwork(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    return manager.getActiveNetworkInfo() != null && !manager.isActiveNetworkMetered();
  }
}
