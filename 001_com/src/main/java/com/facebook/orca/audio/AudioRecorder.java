/*
 * Hands out one shared recorder made when the class loads; the injector goes unused.
 */
package com.facebook.orca.audio;

import com.facebook.inject.InjectorLike;

/** Records voice clips. */
public class AudioRecorder {
  private static final AudioRecorder INSTANCE = new AudioRecorder();

  public static AudioRecorder getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
