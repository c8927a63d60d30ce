package com.facebook.reflex.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The reflex video surface. The reflex renderer is not rebuilt, so it is the platform's
 * TextureView.
 */
public class TextureView extends android.view.TextureView {
  public TextureView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
