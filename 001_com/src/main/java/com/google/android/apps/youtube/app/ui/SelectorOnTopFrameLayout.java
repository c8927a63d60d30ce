/*
 * Draws a drawable selector on top of the frame's children and keeps the drawable's state in step
 * with the frame's own. The drawable's redraw requests are routed back to the frame. Setting a new
 * selector unhooks the old one, and the four margins shrink the area it covers.
 */
package com.google.android.apps.youtube.app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that draws a state selector over its children, inset by the selector margins. Without a
 * selector drawable it draws none.
 */
public class SelectorOnTopFrameLayout extends FrameLayout {
  private Drawable selector;
  private int marginLeft;
  private int marginTop;
  private int marginRight;
  private int marginBottom;

  public SelectorOnTopFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  /**
   * A resource id of 0 clears the selector instead of loading a drawable.
   */
  public void setSelector(int resId) {
    setSelectorDrawable(resId == 0 ? null : getResources().getDrawable(resId, getContext().getTheme()));
  }

  public void setSelectorDrawable(Drawable drawable) {
    // The replaced drawable is unhooked so that its later redraw requests no longer reach this
    // frame.
    if (selector != null) {
      selector.setCallback(null);
    }
    selector = drawable;
    if (drawable != null) {
      drawable.setCallback(this);
      // Takes the frame's current state at once, so a selector set while the frame is pressed
      // shows as pressed.
      drawable.setState(getDrawableState());
    }
    invalidate();
  }

  public void setSelectorMargins(int left, int top, int right, int bottom) {
    marginLeft = left;
    marginTop = top;
    marginRight = right;
    marginBottom = bottom;
    invalidate();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (selector != null) {
      // Drawn after the children so it lies over them, with bounds recomputed from the current
      // size on each pass: for example, 100x50 with margins 4, 2, 4, 2 gives 4, 2, 96, 48.
      selector.setBounds(marginLeft, marginTop, getWidth() - marginRight,
          getHeight() - marginBottom);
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
    // Without accepting the selector here, the redraw requests it sends through its callback would
    // be ignored.
    return who == selector || super.verifyDrawable(who);
  }
}
