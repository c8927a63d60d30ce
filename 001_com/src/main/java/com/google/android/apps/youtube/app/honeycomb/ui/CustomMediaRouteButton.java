/*
 * Media route button that draws a custom icon, read from the CustomMediaRouteButton styleable,
 * centered in its padded area. setIcon attaches the drawable to this view. The state, visibility,
 * verifyDrawable and jump overrides keep the drawable's state, visibility and animation in step
 * with the view. The one-argument constructor sets no icon, so onDraw then draws nothing.
 */
package com.google.android.apps.youtube.app.honeycomb.ui;

import android.app.MediaRouteButton;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.youtube.R;

public class CustomMediaRouteButton
  extends MediaRouteButton
{
  private Drawable icon;

  public CustomMediaRouteButton(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomMediaRouteButton, defStyle, 0);
    setIcon(a.getDrawable(0));
    a.recycle();
  }

  public CustomMediaRouteButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomMediaRouteButton);
    setIcon(a.getDrawable(0));
    a.recycle();
  }

  public CustomMediaRouteButton(Context context)
  {
    super(context);
  }

  /**
   * The old drawable's callback is cleared and it is unscheduled, so it can no longer invalidate
   * or animate this view. The new one gets this view as its callback and is synced to the current
   * drawable state and visibility (0 is View.VISIBLE).
   */
  private void setIcon(Drawable icon)
  {
    if (this.icon != null) {
      this.icon.setCallback(null);
      unscheduleDrawable(this.icon);
    }
    this.icon = icon;
    if (icon != null) {
      icon.setCallback(this);
      icon.setState(getDrawableState());
      icon.setVisible(getVisibility() == 0, false);
    }
    refreshDrawableState();
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    if (this.icon != null) {
      int left = getPaddingLeft();
      int right = getWidth() - getPaddingRight();
      int top = getPaddingTop();
      int bottom = getHeight() - getPaddingBottom();
      int intrinsicWidth = this.icon.getIntrinsicWidth();
      int intrinsicHeight = this.icon.getIntrinsicHeight();

      // Centers the icon at its intrinsic size. With width 100, padding 10 on each side and a
      // 40-pixel icon, the free span is 80 and the offset is (80 - 40) / 2 = 20, so the bounds run
      // from 30 to 70. A larger icon gives a negative offset and spills equally past both
      // paddings.
      left += (right - left - intrinsicWidth) / 2;
      top += (bottom - top - intrinsicHeight) / 2;
      this.icon.setBounds(left, top, left + intrinsicWidth, top + intrinsicHeight);
      this.icon.draw(canvas);
    }
  }

  @Override
  protected void drawableStateChanged()
  {
    super.drawableStateChanged();
    if (this.icon != null) {
      int[] myDrawableState = getDrawableState();
      this.icon.setState(myDrawableState);
      invalidate();
    }
  }

  @Override
  protected boolean verifyDrawable(Drawable who)
  {
    return (super.verifyDrawable(who)) || (who == this.icon);
  }

  @Override
  public void jumpDrawablesToCurrentState()
  {
    super.jumpDrawablesToCurrentState();
    if (this.icon != null)
      this.icon.jumpToCurrentState();
  }

  @Override
  public void setVisibility(int visibility)
  {
    super.setVisibility(visibility);
    if (this.icon != null)
      this.icon.setVisible(getVisibility() == 0, false);
  }
}
