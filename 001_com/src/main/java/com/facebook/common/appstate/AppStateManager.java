package com.facebook.common.appstate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Follows the app's activities: whether one is on screen, and whether the user is in one. */
@Singleton
public class AppStateManager implements Application.ActivityLifecycleCallbacks {
  private int startedActivities;
  private int resumedActivities;

  @Inject
  public AppStateManager(Context context) {
    ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
  }

  public synchronized boolean isAppForegrounded() {
    return startedActivities > 0;
  }

  public synchronized boolean isUserInApp() {
    return resumedActivities > 0;
  }

  @Override
  public synchronized void onActivityStarted(Activity activity) {
    startedActivities++;
  }

  @Override
  public synchronized void onActivityResumed(Activity activity) {
    resumedActivities++;
  }

  @Override
  public synchronized void onActivityPaused(Activity activity) {
    resumedActivities--;
  }

  @Override
  public synchronized void onActivityStopped(Activity activity) {
    startedActivities--;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
