package com.facebook.backgroundlocation.nux;

import com.facebook.inject.InjectorLike;
import com.facebook.nux.NuxScreenController;

/** The timeline screen of the background location NUX: it only moves the flow on or back. */
public class BackgroundLocationNuxTimelineScreenController implements NuxScreenController {
  public static BackgroundLocationNuxTimelineScreenController getInstance(InjectorLike injector) {
    return new BackgroundLocationNuxTimelineScreenController();
  }

  @Override
  public void onNext() {
  }

  @Override
  public boolean onPrevious() {
    return false;
  }
}
