package com.facebook.composer.tip;

import com.facebook.composer.ComposerTip;

import javax.inject.Inject;

/** The composer's tip that tagging people widens a post's audience (no composer screen is among the files). */
public class BreakfastClubTagExpansionTipController implements ComposerTip {
  @Inject
  public BreakfastClubTagExpansionTipController() {
  }
}
