package com.facebook.orca.banner;

import com.facebook.inject.InjectorLike;

/** The banner that invites the other user to messenger. */
public class InviteToMessengerBannerNotification {
  private static final InviteToMessengerBannerNotification INSTANCE = new InviteToMessengerBannerNotification();

  public static InviteToMessengerBannerNotification getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
