package com.facebook.ui.emoji;

/** Emoji the app writes into texts. */
public final class Emojis {
  /** The thumbs-up the like sticker stands for. */
  public static final String STICKER_EMOJI = "\uD83D\uDC4D";

  private Emojis() {
  }
}
