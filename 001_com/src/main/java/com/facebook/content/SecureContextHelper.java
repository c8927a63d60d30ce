package com.facebook.content;

import android.content.Context;
import android.content.Intent;

/** Starts activities, keeping the app's own intents apart from those for other apps. */
public interface SecureContextHelper {
  /** Starts one of the app's own activities. */
  void startFacebookActivity(Intent intent, Context context);

  /** Starts an activity of another app. */
  void startNonFacebookActivity(Intent intent, Context context);

  default void startInternalActivity(Intent intent, Context context) {
    startFacebookActivity(intent, context);
  }

  default void startExternalActivity(Intent intent, Context context) {
    startNonFacebookActivity(intent, context);
  }

  default void startActivity(Intent intent, Context context) {
    startFacebookActivity(intent, context);
  }
}
