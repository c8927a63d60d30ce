package com.facebook.ui.emoji;

import com.facebook.inject.InjectorLike;

/** Emoji helpers for texts the screens show. */
public class EmojiUtil {
  private static final EmojiUtil INSTANCE = new EmojiUtil();

  public static EmojiUtil getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
