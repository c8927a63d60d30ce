package com.facebook.photos.postposttagging.ipc;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Builds the intents that tag a posted photo; the news feed fragment holds one. */
@Singleton
public class PostPostTaggingIntentUtilities {
  private static PostPostTaggingIntentUtilities instance;

  public static synchronized PostPostTaggingIntentUtilities getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new PostPostTaggingIntentUtilities();
    }
    return instance;
  }
}
