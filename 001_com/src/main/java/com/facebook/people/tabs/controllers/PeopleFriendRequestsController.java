package com.facebook.people.tabs.controllers;

import com.facebook.inject.InjectorLike;

/** The people screen's friend requests (shown on the highlights tab). */
public class PeopleFriendRequestsController {
  public static PeopleFriendRequestsController getInstance(InjectorLike injector) {
    return new PeopleFriendRequestsController();
  }
}
