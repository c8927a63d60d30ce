package com.facebook.feed.ui.attachments;

import com.facebook.inject.InjectorLike;

/** The feed's helpers for the save button of a story's place or link. */
public class SaveButtonUtils {
  private static final SaveButtonUtils INSTANCE = new SaveButtonUtils();

  public static SaveButtonUtils getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
