package com.facebook.auth.login.ipc;

import android.app.Activity;
import android.content.Intent;

/**
 * Sends the user to the login screen: an Intent with the login action, in this app's package.
 * (The app's sign-in is not rebuilt: no screen of this build answers the action.)
 */
public class LaunchAuthActivityUtil {
  public static final String ACTION_LOGIN = "com.facebook.auth.login.LOGIN";

  public void launchAuthActivity(Activity activity) {
    activity.startActivity(new Intent(ACTION_LOGIN).setPackage(activity.getPackageName()));
  }
}
