package com.facebook.composer.tip;

import com.facebook.composer.ComposerTip;

import javax.inject.Inject;

/** The composer's tip that a post's audience is fixed (no composer screen is among the files). */
public class BreakfastClubFixedPrivacyBubbleController implements ComposerTip {
  @Inject
  public BreakfastClubFixedPrivacyBubbleController() {
  }
}
