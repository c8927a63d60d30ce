package com.facebook.feed.ui.attachments;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** The feed's attachment controllers; the news feed fragment holds them. */
@Singleton
public class FeedBaseAttachmentControllers {
  private static FeedBaseAttachmentControllers instance;

  public static synchronized FeedBaseAttachmentControllers getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new FeedBaseAttachmentControllers();
    }
    return instance;
  }
}
