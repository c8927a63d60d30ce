/*
 * Holds an image's frames and the duration of each frame. It copies both lists into immutable
 * lists, and createDrawable picks either an animation drawable or a still drawable of the first
 * bitmap.
 */
package com.facebook.ui.images.webp;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.concurrent.Immutable;

/**
 * Represents an animated image.
 */
@Immutable
public class AnimatedImage {
  private final int width;
  private final int height;
  private final boolean isAnimated;
  private final boolean isLooped;
  private final ImmutableList<Bitmap> bitmaps;
  private final ImmutableList<Integer> frameDurations;

  public AnimatedImage(
      int width,
      int height,
      boolean isAnimated,
      boolean isLooped,
      List<Bitmap> bitmaps,
      List<Integer> frameDurations) {
    this.width = width;
    this.height = height;
    this.isAnimated = isAnimated;
    this.isLooped = isLooped;
    // ImmutableList.copyOf rejects a null list or a null element, and later changes to the
    // caller's lists do not reach this object.
    this.bitmaps = ImmutableList.copyOf(bitmaps);
    this.frameDurations = ImmutableList.copyOf(frameDurations);
  }

  public final int getWidth() {
    return width;
  }

  public final int getHeight() {
    return height;
  }

  /**
   * The count comes from bitmaps only. Durations are not checked to be the same length.
   */
  public final int getFrameCount() {
    return bitmaps.size();
  }

  /**
   * A non-animated image uses only the first bitmap, and an empty bitmap list throws
   * IndexOutOfBoundsException here.
   */
  public final Drawable createDrawable(Resources resources) {
    return isAnimated ? new BitmapAnimationDrawable(resources, bitmaps, frameDurations) :
        new BitmapDrawable(resources, bitmaps.get(0));
  }
}
