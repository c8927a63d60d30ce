package com.facebook.common.activitylistener;

import android.app.Activity;
import android.os.Bundle;

/** Hears an activity's life-cycle steps, as the activity hands them to its listener set. */
public interface FbActivityListener {
  void onActivityCreate(Activity activity, Bundle savedInstanceState);

  void onActivityStart(Activity activity);

  void onActivityResume(Activity activity);

  void onResume(Activity activity);

  void onPause(Activity activity);

  void onActivityStop(Activity activity);

  void onSaveInstanceState(Bundle outState);

  /** Handles a failed operation of the activity; true where the listener took care of it. */
  default boolean handleServiceException(Activity activity, Exception exception) {
    return false;
  }
}
