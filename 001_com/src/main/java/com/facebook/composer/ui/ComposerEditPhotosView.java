package com.facebook.composer.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.CustomFrameLayout;

/** The composer's photos being edited. No screen shows it yet (no composer screen is among the files). */
public class ComposerEditPhotosView extends CustomFrameLayout {
  public ComposerEditPhotosView(Context context) {
    super(context);
  }

  public ComposerEditPhotosView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
