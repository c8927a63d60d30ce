package com.facebook.people.qe;

import com.facebook.inject.InjectorLike;

/** The experiment of the friend center link in the people screen's title bar (no file names its parameters). */
public class PeopleNavbarFriendCenterLinkQuickExperiment {
  public static PeopleNavbarFriendCenterLinkQuickExperiment getInstance(InjectorLike injector) {
    return new PeopleNavbarFriendCenterLinkQuickExperiment();
  }
}
