package com.facebook.orca.banner;

import com.facebook.inject.InjectorLike;

/** The banner that tells the thread is muted. */
public class MuteThreadWarningNotification {
  private static final MuteThreadWarningNotification INSTANCE = new MuteThreadWarningNotification();

  public static MuteThreadWarningNotification getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
