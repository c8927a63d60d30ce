package com.facebook.common.uri;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

/** Hears each Intent that a URI is about to launch. */
public interface UriIntentListener {
  void onIntentLaunching(Context context, Intent intent, Map<String, Object> recoveryInfo);
}
