package com.facebook.ui.images.webp;

import java.util.List;

/**
 * What the native WebP transcoder hands back: the image's size and flags, its frames as JPEG
 * bytes, and each frame's duration.
 */
public class TranscodedWebPImageWrapper {
  public final int width;
  public final int height;
  public final boolean isAnimated;
  public final boolean isLooped;
  public final int[] frameDurations;
  private final List<byte[]> jpegFrames;

  public TranscodedWebPImageWrapper(int width, int height, boolean isAnimated, boolean isLooped,
      List<byte[]> jpegFrames, int[] frameDurations) {
    this.width = width;
    this.height = height;
    this.isAnimated = isAnimated;
    this.isLooped = isLooped;
    this.jpegFrames = jpegFrames;
    this.frameDurations = frameDurations;
  }

  public List<byte[]> getJpegFrames() {
    return jpegFrames;
  }
}
