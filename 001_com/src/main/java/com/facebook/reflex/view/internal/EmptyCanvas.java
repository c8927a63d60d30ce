package com.facebook.reflex.view.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A canvas whose drawing goes nowhere: reflex views run the platform's draw pass on it, while what
 * shows on screen is the compositor's.
 */
public final class EmptyCanvas extends Canvas {
  private static EmptyCanvas instance;

  private EmptyCanvas() {
    super(Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8));
  }

  public static synchronized EmptyCanvas getInstance() {
    if (instance == null) {
      instance = new EmptyCanvas();
    }
    return instance;
  }
}
