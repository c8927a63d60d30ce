package com.facebook.feed.util;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Deletes a story of the feed; the news feed fragment holds one. */
@Singleton
public class DeleteStoryHelper {
  private static DeleteStoryHelper instance;

  public static synchronized DeleteStoryHelper getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new DeleteStoryHelper();
    }
    return instance;
  }
}
