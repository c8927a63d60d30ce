package com.facebook.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the app's own intents inside the app by naming its package; other intents go out as
 * they are.
 */
@Singleton
public class DefaultSecureContextHelper implements SecureContextHelper {
  @Inject
  public DefaultSecureContextHelper() {}

  @Override
  public void startFacebookActivity(Intent intent, Context context) {
    if (intent.getComponent() == null) {
      intent.setPackage(context.getPackageName());
    }
    start(intent, context);
  }

  @Override
  public void startNonFacebookActivity(Intent intent, Context context) {
    start(intent, context);
  }

  private static void start(Intent intent, Context context) {
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
