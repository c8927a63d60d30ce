/*
 * Builds an AnimationDrawable holding one BitmapDrawable frame for each bitmap, shown for the
 * duration at the same index.
 */
package com.facebook.ui.images.webp;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import java.util.List;

/**
 * Plays an animated image's frames, each for its duration.
 */
public class BitmapAnimationDrawable extends AnimationDrawable {
  public BitmapAnimationDrawable(Resources resources, List<Bitmap> frames, List<Integer> durations) {
    // Frames and durations pair by index, so durations needs at least as many entries as frames.
    for (int i = 0; i < frames.size(); i++) {
      addFrame(new BitmapDrawable(resources, frames.get(i)), durations.get(i));
    }
  }
}
