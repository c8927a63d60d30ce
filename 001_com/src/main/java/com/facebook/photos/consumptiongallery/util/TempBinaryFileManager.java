package com.facebook.photos.consumptiongallery.util;

import android.net.Uri;

import com.facebook.inject.InjectorLike;
import com.google.common.io.ByteSource;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Copies a photo's bytes to a temporary file (in the app's temporary directory) for another
 * screen or app to read; null where the copy fails.
 */
public class TempBinaryFileManager {
  private static final TempBinaryFileManager INSTANCE = new TempBinaryFileManager();

  public static TempBinaryFileManager getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  @Nullable
  public static File saveToTempFile(ByteSource source) {
    try {
      File file = File.createTempFile("photo", ".jpg");
      source.copyTo(Files.asByteSink(file));
      return file;
    } catch (IOException e) {
      return null;
    }
  }

  @Nullable
  public static Uri saveToTempUri(ByteSource source) {
    File file = saveToTempFile(source);
    return file == null ? null : Uri.fromFile(file);
  }
}
