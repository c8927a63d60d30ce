/*
 * Text view that shows an image drawable to the left of its text, at the drawable's own size.
 */
package com.facebook.widget.images;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text with an image before it.
 */
public class ImageWithTextView extends TextView {
  public ImageWithTextView(Context context) {
    // Both shorter constructors chain to the three-argument one, with null attributes and default
    // style 0.
    this(context, null);
  }

  public ImageWithTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageWithTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setImageResource(int resId) {
    // Clears the top, right and bottom drawables. A resId of 0 removes the image as well.
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
  }
}
