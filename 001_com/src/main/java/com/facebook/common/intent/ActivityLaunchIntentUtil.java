/*
 * Finds the URI an activity was launched with, taking the extra_launch_uri string extra over the
 * intent's data string, and can reduce that URI to scheme, host, port and path.
 */
package com.facebook.common.intent;

import android.content.Intent;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.client.utils.URIUtils;

public class ActivityLaunchIntentUtil {
  public static String getLaunchUri(Intent intent) {
    String launchUri;
    if (intent == null) {
      launchUri = null;
    } else {
      // The class loader is set before hasExtra so the extras can be unpacked using this class's
      // loader.
      intent.setExtrasClassLoader(ActivityLaunchIntentUtil.class.getClassLoader());
      if (intent.hasExtra("extra_launch_uri")) {
        launchUri = intent.getStringExtra("extra_launch_uri");
      } else {
        launchUri = intent.getDataString();
      }
    }
    return launchUri;
  }

  public static String getNormalizedLaunchUri(Intent intent) {
    try {
      String launchUri = getLaunchUri(intent);
      if (launchUri == null) {
        return null;
      }
      URI uri = new URI(launchUri);
      return URIUtils.createURI(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath(), null, null).toString();
    } catch (URISyntaxException e) {
      return null;
    }
  }
}
