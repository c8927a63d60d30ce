package com.facebook.feed.util.composer;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Receives what the composer posted, for the feed; the news feed fragment holds one. */
@Singleton
public class ComposerActivityReceiver {
  private static ComposerActivityReceiver instance;

  public static synchronized ComposerActivityReceiver getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new ComposerActivityReceiver();
    }
    return instance;
  }
}
