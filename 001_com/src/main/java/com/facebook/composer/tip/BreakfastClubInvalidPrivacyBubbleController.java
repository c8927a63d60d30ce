package com.facebook.composer.tip;

import com.facebook.composer.ComposerTip;

import javax.inject.Inject;

/** The composer's tip that a post's chosen audience cannot be used (no composer screen is among the files). */
public class BreakfastClubInvalidPrivacyBubbleController implements ComposerTip {
  @Inject
  public BreakfastClubInvalidPrivacyBubbleController() {
  }
}
