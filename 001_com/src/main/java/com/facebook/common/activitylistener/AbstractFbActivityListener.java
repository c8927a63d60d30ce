/*
 * Gives every FbActivityListener callback an empty body, so a subclass overrides only the steps it
 * cares about and does nothing on the rest. handleServiceException keeps the interface default of
 * returning false, so the failure stays unhandled.
 */
package com.facebook.common.activitylistener;

import android.app.Activity;
import android.os.Bundle;

/** A listener that ignores every step; subclasses override the ones they need. */
public abstract class AbstractFbActivityListener implements FbActivityListener {
  @Override
  public void onActivityCreate(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStart(Activity activity) {
  }

  @Override
  public void onActivityResume(Activity activity) {
  }

  @Override
  public void onResume(Activity activity) {
  }

  @Override
  public void onPause(Activity activity) {
  }

  @Override
  public void onActivityStop(Activity activity) {
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
  }
}
