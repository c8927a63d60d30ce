/*
 * Paints the theme's selectable item background over the image, with its state following the
 * view's and its redraw requests routed to the view.
 */
package com.google.android.apps.youtube.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image that draws the theme's list selector over itself, following the view's state. */
public class SelectorOnTopImageView extends ImageView {
  private final Drawable selector;

  public SelectorOnTopImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    android.content.res.TypedArray a =
        context.obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground});
    selector = a.getDrawable(0);
    // Returns the styled array. A theme without the attribute leaves the selector null, and every
    // use below checks for that.
    a.recycle();
    if (selector != null) {
      selector.setCallback(this);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (selector != null) {
      // Drawn after the image, over the whole view, and sized again on each pass.
      selector.setBounds(0, 0, getWidth(), getHeight());
      selector.draw(canvas);
    }
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    if (selector != null) {
      selector.setState(getDrawableState());
      invalidate();
    }
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    return who == selector || super.verifyDrawable(who);
  }
}
