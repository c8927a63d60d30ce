package com.facebook.intent.thirdparty;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * The app-link arguments of an app the user chose to install, kept by package name until the
 * app is installed and first opened.
 */
public class NativeThirdPartyUriHelper$InstallData {
  private static final String PREFS_NAME = "native_third_party_install_data";

  public static void save(String applinkArgs, String packageName, Context context) {
    prefs(context).edit().putString(packageName, applinkArgs).apply();
  }

  /**
   * The saved arguments as the intent extras the app gets ("com.facebook.platform.APPLINK_ARGS"),
   * or null when none were saved. Loading hands them on once: the entry is removed.
   */
  public static Bundle load(String packageName, Context context) {
    SharedPreferences prefs = prefs(context);
    String applinkArgs = prefs.getString(packageName, null);
    if (applinkArgs == null) {
      return null;
    }
    prefs.edit().remove(packageName).apply();
    Bundle bundle = new Bundle();
    bundle.putString("com.facebook.platform.APPLINK_ARGS", applinkArgs);
    return bundle;
  }

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }
}
