package com.facebook.reflex.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The texture view of an Activity drawn through the reflex renderer; without that renderer it
 * draws as the platform's texture view.
 */
public class TextureView extends android.view.TextureView {
  public TextureView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
