package com.facebook.ui.images.webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.bitmaps.FbBitmapFactory;
import com.facebook.bitmaps.NativeImageLibraries;
import com.google.common.collect.ImmutableList;
import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decodes animated WebP images into AnimatedImages.  When using native code to decode
 * images to display, you must use a {@link com.facebook.bitmaps.NativeImageLibraries} to
 * ensure that the native code has been loaded and is ready to be used.
 */
@Singleton
public class AnimatedImageDecoder {
  private static final Class<?> TAG = AnimatedImageDecoder.class;

  //byte[] = { 0x46, 0x42, 0x41, 0x31 } = "FBA1" in hexadecimal
  private static final byte[] FBA1 = new byte[] { 0x46, 0x42, 0x41, 0x31 };

  private final NativeImageLibraries nativeImageLibraries;

  @Inject
  public AnimatedImageDecoder(NativeImageLibraries nativeImageLibraries) {
    this.nativeImageLibraries = nativeImageLibraries;
  }

  public final boolean isEnabled() {
    return nativeImageLibraries.isLoaded();
  }

  private static boolean hasMagic(byte[] input) {
    if (input.length < FBA1.length + 4) {
      return false;
    }

    for (int i = 0; i < FBA1.length; i++) {
      if (FBA1[i] != input[i]) {
        return false;
      }
    }
    return true;
  }

  private static int readWidth(byte[] input) {
    return (((int) input[0 + FBA1.length]) & 0xFF) << 8 | (((int) input[1 + FBA1.length]) & 0xFF);
  }

  private static int readHeight(byte[] input) {
    return (((int) input[2 + FBA1.length]) & 0xFF) << 8 | (((int) input[3 + FBA1.length]) & 0xFF);

  }
  /**
   * Decodes an animated WebP image into an {@link AnimatedImage}.  If the image specified is larger
   * than the specified maximum dimensions, the image will be resized so that both dimensions
   * are equal to or below the specified maximums.  If this action is not intended, simply pass
   * in <= 0 for both maxWidth and maxHeight.
   *
   * <p>Returns null if the decoder is not enabled or the data cannot be decoded.
   * Check {@link #isEnabled()} first to ensure the decoder is ready and available.
   * <p/>
   * @param  data           Raw animated WebP data to decode
   * @param  frameDelayMs   The duration, in milliseconds, of each frame
   * @param  maxWidth       If larger than 0, the max width to scale to.
   * @param  maxHeight      If larger than 0, the max height to scale to.
   * @return                Decoded animated webp image
   */
  public final AnimatedImage decode(byte[] data, int frameDelayMs, int maxWidth, int maxHeight) {
    // We should not be trying to decode without native decoding enabled
    if (!isEnabled()) {
      return null;
    }

    byte[] webpData;

    final int fbaWidth;
    final int fbaHeight;

    if (hasMagic(data)) {
      fbaWidth = readWidth(data);
      fbaHeight = readHeight(data);
      webpData = new byte[data.length - FBA1.length - 4];
      System.arraycopy(data, FBA1.length + 4, webpData, 0, data.length - FBA1.length - 4);
    } else {
      fbaWidth = -1;
      fbaHeight = -1;
      webpData = data;
    }

    final TranscodedWebPImageWrapper frameData = nativeDecode(
        webpData,
        webpData.length,
        frameDelayMs,
        75);

    if (frameData == null) {
      return null;
    }

    final int width = frameData.width;
    final int height = frameData.height;
    boolean isAnimated = frameData.isAnimated;
    boolean isLooped = frameData.isLooped;
    List<byte[]> frames = frameData.getJpegFrames();
    final int[] frameDurations = frameData.frameDurations;

    float xScale = maxWidth > 0 && maxWidth < width ? (float) maxWidth / width : 1.0f;
    float yScale = maxHeight > 0 && maxHeight < height ? (float) maxHeight / height : 1.0f;
    float scale = Math.min(xScale, yScale);
    final ImmutableList.Builder<Bitmap> bitmaps = ImmutableList.builder();
    final ImmutableList.Builder<Integer> durations = ImmutableList.builder();

    final int decodedWidth = fbaWidth < 0 ? width : fbaWidth;
    if (decodedWidth <= 0) {
      return null;
    }

    if (frames.size() > 1) {
      if (frameDurations == null || frameDurations.length < frames.size()) {
        return null;
      }
      final BitmapFactory.Options options = new BitmapFactory.Options();
      options.inInputShareable = true;
      options.inPurgeable = true;
      // Round up to a power of two so that frames fit within the maximum dimensions
      options.inSampleSize = Integer.highestOneBit((int) Math.ceil(1.0f / scale) * 2 - 1);
      for (int i = 0; i < frames.size(); i++) {
        byte[] result = frames.get(i);
        bitmaps.add(FbBitmapFactory.decodeByteArray(result, result.length, options));
        durations.add(frameDurations[i]);
      }
    } else {
      // if there's only one frame, it means there's no timing information
      // we assume the image is a horizontal strip
      Bitmap strip = FbBitmapFactory.decodeByteArray(frames.get(0), frames.get(0).length);
      isLooped = fbaHeight >= 0;
      final int framesPerSecond = fbaHeight == -1 ? 12 : fbaHeight;
      if (framesPerSecond <= 0) {
        return null;
      }
      final int stripCount = strip.getWidth() / decodedWidth;
      for (int i = 0; i < stripCount; i++) {
        final Bitmap frame = Bitmap.createBitmap(
            strip,
            decodedWidth * i,
            0,
            decodedWidth,
            height);
        if (scale < 1.0f) {
          bitmaps.add(Bitmap.createScaledBitmap(
                  frame,
                  (int) (decodedWidth * scale),
                  (int) (height * scale),
                  true));
        } else {
          bitmaps.add(frame);
        }
        durations.add(1000 / framesPerSecond);
      }
      isAnimated = isLooped;
    }

    return new AnimatedImage(
        decodedWidth,
        height,
        isAnimated,
        isLooped,
        bitmaps.build(),
        durations.build());
  }

  /**
   * Reads and decodes an animated WebP from the specified input stream
   * into an {@link AnimatedImage}.
   * See {@link #decode(byte[], int, int, int)}.
   *
   * @param   in            Input stream to read WebP data from
   * @param   frameDelayMs  The duration, in milliseconds, of each frame
   * @param   maxWidth      If larger than 0, the max width to scale to.
   * @param   maxHeight     If larger than 0, the max height to scale to.
   * @return                Decoded animated webp image
   */
  public final AnimatedImage decode(
      InputStream in,
      int frameDelayMs,
      int maxWidth,
      int maxHeight) throws IOException {
    return decode(ByteStreams.toByteArray(in), frameDelayMs, maxWidth, maxHeight);
  }

  /**
   * Reads and decodes an animated WebP from the specified file into an {@link AnimatedImage}.
   * See {@link #decode(byte[], int, int, int)}.
   *
   * @param   file          File to read WebP data from
   * @param   frameDelayMs  The duration, in milliseconds, of each frame
   * @param   maxWidth      If larger than 0, the max width to scale to.
   * @param   maxHeight     If larger than 0, the max height to scale to.
   * @return                Decoded animated webp image
   */
  public final AnimatedImage decode(
      File file,
      int frameDelayMs,
      int maxWidth,
      int maxHeight) throws IOException {
    FileInputStream fileInputStream = new FileInputStream(file);
    try {
      return decode(fileInputStream, frameDelayMs, maxWidth, maxHeight);
    } finally {
      fileInputStream.close();
    }
  }

  /**
   * Uses native code to decode the specified buffer.
   * @param  input          Raw input data to decode.
   * @param  inputLength    Number of bytes to decode from input.
   * @param  frameDelayMs   The duration, in milliseconds, of each frame
   * @param  version        Fixed value passed to the native decoder.
   * @return                Decoded animated webp image
   */
  private static native TranscodedWebPImageWrapper nativeDecode(
      byte[] input,
      int inputLength,
      int frameDelayMs,
      int version);
}
