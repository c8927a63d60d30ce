/*
 * Reads an in-memory encoded image: bounds, EXIF orientation and pixels all come from the same
 * byte array, decoded whole each time.
 */
package com.facebook.ui.images.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.bitmaps.FbBitmapFactory;
import com.facebook.common.util.ExifUtil;

public class ByteArrayBitmapReader extends BitmapReader {

  private final byte[] data;

  public ByteArrayBitmapReader(byte[] data) {
    this.data = data;
  }

  @Override
  public final BitmapFactory.Options readBounds() {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // With inJustDecodeBounds set, the decode only fills in the size and type fields of options
    // and allocates no pixel memory.
    options.inJustDecodeBounds = true;
    FbBitmapFactory.decodeByteArray(data, data.length, options);
    return options;
  }

  @Override
  public final int getOrientation() {
    return ExifUtil.getOrientation(data);
  }

  @Override
  public final Bitmap decodeBitmap(BitmapFactory.Options options) {
    return FbBitmapFactory.decodeByteArray(data, data.length, options);
  }

}
