/*
 * Hides the soft keyboard of a window using its decor view's token, so no focused view is needed.
 */
package com.facebook.photos.photogallery.util;

import android.content.Context;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/** The soft keyboard of a photo screen. */
public final class PhotosKeyboard {
  private PhotosKeyboard() {}

  public static void hide(Window window) {
    InputMethodManager inputMethodManager =
        (InputMethodManager) window.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    // Flag 0 hides the keyboard however it was shown.
    inputMethodManager.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
  }
}
