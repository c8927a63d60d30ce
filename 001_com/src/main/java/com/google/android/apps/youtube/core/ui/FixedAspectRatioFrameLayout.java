/*
 * Measures itself with its height always computed from its width, so its children get a 16:9 box.
 */
package com.google.android.apps.youtube.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A frame whose height follows its width at the 16:9 shape of a video picture. */
public class FixedAspectRatioFrameLayout extends FrameLayout {
  private static final float ASPECT_RATIO = 16f / 9f;

  public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    // The height is the width divided by 16/9 and is passed as EXACTLY, whatever the parent
    // offered: a width of 1920 gives 1080.
    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
        Math.round(width / ASPECT_RATIO), View.MeasureSpec.EXACTLY));
  }
}
