package com.facebook.common.appstate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Follows the app's activities: whether one is on screen, and whether the user is in one; tells
 * its listeners when the app comes to the foreground.
 */
@Singleton
public class AppStateManager implements Application.ActivityLifecycleCallbacks {
  /** Hears the app come to the foreground; its first time in the process starts the session. */
  public interface AppForegroundListener {
    void onAppForegrounded(Activity activity, boolean sessionColdStart);
  }

  private final List<AppForegroundListener> foregroundListeners = new CopyOnWriteArrayList<>();
  private int startedActivities;
  private int resumedActivities;
  private boolean sessionStarted;
  private boolean changingConfigurations;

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

  public void addForegroundListener(AppForegroundListener listener) {
    foregroundListeners.add(listener);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    boolean coldStart;
    synchronized (this) {
      // An activity made anew for a new configuration brings nothing to the foreground.
      if (startedActivities++ > 0 || changingConfigurations) {
        changingConfigurations = false;
        return;
      }
      coldStart = !sessionStarted;
      sessionStarted = true;
    }
    for (AppForegroundListener listener : foregroundListeners) {
      listener.onAppForegrounded(activity, coldStart);
    }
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
    changingConfigurations = activity.isChangingConfigurations();
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
