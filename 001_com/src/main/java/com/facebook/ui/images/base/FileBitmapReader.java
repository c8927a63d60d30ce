/*
 * Reads an image stored in a file. Each bounds or decode call opens its own FileInputStream,
 * decodes through its file descriptor, and closes the stream in a finally block. Checked
 * IOExceptions from opening, reading or EXIF parsing are rethrown unchanged through sneakyThrow,
 * so they reach callers although no method declares them.
 */
package com.facebook.ui.images.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.facebook.bitmaps.FbBitmapFactory;
import com.google.common.io.Closeables;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileBitmapReader extends BitmapReader {

  private final File file;

  public FileBitmapReader(File file) {
    this.file = file;
  }

  @Override
  public final BitmapFactory.Options readBounds() {
    try {
      FileInputStream fis = new FileInputStream(file);

      BitmapFactory.Options options;
      try {
        options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds-only decode writes the dimensions into options, so it still holds them after
        // the stream is closed below.
        FbBitmapFactory.decodeFileDescriptor(fis.getFD(), options);
      } finally {
        Closeables.closeQuietly(fis);
      }
      return options;
    } catch (IOException ioe) {
      // sneakyThrow never returns normally; the throw keyword only gives the compiler a statement
      // that ends the method.
      throw FileBitmapReader.<RuntimeException>sneakyThrow(ioe);
    }
  }

  @Override
  public final int getOrientation() {
    try {
      // Orientation comes from the file's EXIF data, and a file without the tag yields 1, the
      // standard value for normal orientation.
      return (new ExifInterface(file.getPath())).getAttributeInt("Orientation", 1);
    } catch (IOException ioe) {
      throw FileBitmapReader.<RuntimeException>sneakyThrow(ioe);
    }
  }

  @Override
  public final Bitmap decodeBitmap(BitmapFactory.Options options) {
    try {
      FileInputStream fis = new FileInputStream(file);
      try {
        return FbBitmapFactory.decodeFileDescriptor(fis.getFD(), options);
      } finally {
        Closeables.closeQuietly(fis);
      }
    } catch (IOException ioe) {
      throw FileBitmapReader.<RuntimeException>sneakyThrow(ioe);
    }
  }

  // Rethrows the given exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at runtime, so the exception leaves with its original
    // checked type and is not wrapped.
    throw (T) thrown;
  }

}
