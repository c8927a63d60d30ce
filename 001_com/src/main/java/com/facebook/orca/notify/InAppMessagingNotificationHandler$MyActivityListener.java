package com.facebook.orca.notify;

import android.app.Activity;

import com.facebook.common.activitylistener.AbstractFbActivityListener;

import javax.annotation.Nullable;

/** Follows which of the app's screens is resumed, for the in-app notifications. */
public class InAppMessagingNotificationHandler$MyActivityListener
    extends AbstractFbActivityListener {
  @Nullable Activity resumed;

  @Override
  public void onResume(Activity activity) {
    resumed = activity;
  }

  @Override
  public void onPause(Activity activity) {
    if (resumed == activity) {
      resumed = null;
    }
  }
}
