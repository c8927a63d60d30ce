package com.facebook.backgroundlocation.nux;

import com.facebook.inject.InjectorLike;
import com.facebook.nux.NuxScreenController;

/**
 * The privacy screen of the background location NUX: its next button accepts sharing the
 * location, its previous button declines and ends the flow.
 */
public class BackgroundLocationNuxPrivacyScreenController implements NuxScreenController {
  private boolean accepted;

  public static BackgroundLocationNuxPrivacyScreenController getInstance(InjectorLike injector) {
    return new BackgroundLocationNuxPrivacyScreenController();
  }

  @Override
  public void onNext() {
    accepted = true;
  }

  @Override
  public boolean onPrevious() {
    accepted = false;
    return true;
  }

  public boolean isAccepted() {
    return accepted;
  }
}
