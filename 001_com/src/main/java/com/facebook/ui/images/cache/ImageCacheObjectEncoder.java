package com.facebook.ui.images.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.ui.images.base.ByteArrayBitmapReader;
import com.facebook.ui.images.webp.AnimatedImage;
import com.facebook.ui.images.webp.AnimatedImageDecoder;
import com.facebook.ui.media.cache.BaseObjectEncoder;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Decodes an image's encoded bytes as its key asks: an animated image through the WebP decoder
 * where native decoding is loaded, otherwise a bitmap sampled down to fit the key's size. Answers
 * null for bytes that are no image.
 */
public class ImageCacheObjectEncoder extends BaseObjectEncoder<ImageCacheKey, CachedImage> {
  private static final int FRAME_DELAY_MS = 100;

  private final AnimatedImageDecoder animatedImageDecoder;

  @Inject
  public ImageCacheObjectEncoder(AnimatedImageDecoder animatedImageDecoder) {
    this.animatedImageDecoder = animatedImageDecoder;
  }

  @Override
  @Nullable
  public CachedImage decode(ImageCacheKey key, InputStream in) throws IOException {
    return decode(key, ByteStreams.toByteArray(in));
  }

  @Nullable
  public CachedImage decode(ImageCacheKey key, byte[] data) {
    ImageCacheKey$Options options = key.getOptions();
    if (key.getImageType() == ImageCacheKey$ImageType.ANIMATED && animatedImageDecoder.isEnabled()) {
      AnimatedImage image = animatedImageDecoder.decode(data, FRAME_DELAY_MS, options.width, options.height);
      return image == null ? null : new CachedAnimatedImage(image);
    }
    ByteArrayBitmapReader reader = new ByteArrayBitmapReader(data);
    BitmapFactory.Options bounds = reader.readBounds();
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
      return null;
    }
    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    decodeOptions.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, options);
    Bitmap bitmap = reader.decodeBitmap(decodeOptions);
    return bitmap == null ? null : new CachedBitmapImage(bitmap);
  }

  /** The largest power of two that keeps the image at least the asked size. */
  private static int sampleSize(int width, int height, ImageCacheKey$Options options) {
    int sample = 1;
    if (options.width <= 0 || options.height <= 0) {
      return sample;
    }
    while (width / (sample * 2) >= options.width && height / (sample * 2) >= options.height) {
      sample *= 2;
    }
    return sample;
  }
}
