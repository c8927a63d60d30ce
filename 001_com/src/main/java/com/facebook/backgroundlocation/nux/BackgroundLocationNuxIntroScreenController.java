package com.facebook.backgroundlocation.nux;

import com.facebook.inject.InjectorLike;
import com.facebook.nux.NuxScreenController;

/** The intro screen of the background location NUX: it only moves the flow on or back. */
public class BackgroundLocationNuxIntroScreenController implements NuxScreenController {
  public static BackgroundLocationNuxIntroScreenController getInstance(InjectorLike injector) {
    return new BackgroundLocationNuxIntroScreenController();
  }

  @Override
  public void onNext() {
  }

  @Override
  public boolean onPrevious() {
    return false;
  }
}
