package com.facebook.orca.audio;

import com.facebook.inject.InjectorLike;

/** Plays voice clips one after the other. */
public class AudioClipPlayerQueue {
  private static final AudioClipPlayerQueue INSTANCE = new AudioClipPlayerQueue();

  public static AudioClipPlayerQueue getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
