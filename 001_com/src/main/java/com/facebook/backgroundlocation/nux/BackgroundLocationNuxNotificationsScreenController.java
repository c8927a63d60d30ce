package com.facebook.backgroundlocation.nux;

import com.facebook.inject.InjectorLike;
import com.facebook.nux.NuxScreenController;

/** The notifications screen of the background location NUX: it only moves the flow on or back. */
public class BackgroundLocationNuxNotificationsScreenController implements NuxScreenController {
  public static BackgroundLocationNuxNotificationsScreenController getInstance(InjectorLike injector) {
    return new BackgroundLocationNuxNotificationsScreenController();
  }

  @Override
  public void onNext() {
  }

  @Override
  public boolean onPrevious() {
    return false;
  }
}
