package com.facebook.timeline.friends;

import com.facebook.common.init.INeedInit;

/** Once the UI is up: the timeline's friends helper (no file names what it prepares). */
public class TimelineFriendsHelper implements INeedInit {
  @Override
  public void initialize() {
  }
}
