/*
 * Holds the slide direction and sizes in dp, and converts them to pixels for a given context. The
 * constructor accepts only direction 1 or -1 and throws IllegalStateException for anything else.
 * It stores the negation as the opposite direction, which the closing detector listens for. width
 * and maxWidth stay mutable so the owner can change the slide width at run time. Each getter
 * converts through SizeUtil.dpToPx on every call, so results follow the context's density.
 */
package com.facebook.widget.screenslider;

import android.content.Context;

import com.facebook.common.util.SizeUtil;

public class ScreenSlider$ScreenSliderConfig {
  public final int direction;
  public final int oppositeDirection;

  // In dp.
  float width;
  /**
   * -1 means no cap: getSlideWidth applies maxWidth only when it is positive.
   */
  float maxWidth = -1;

  public final float primaryMinDp;
  public final float primaryMaxDp;
  public final float secondaryMinDp;
  public final float secondaryMaxDp;

  public ScreenSlider$ScreenSliderConfig(int direction,
      float width,
      float maxWidth,
      float primaryMinDp,
      float primaryMaxDp,
      float secondaryMinDp,
      float secondaryMaxDp) {
    if (direction != 1
        && direction != -1) {
      throw new IllegalStateException("The direction should either be DragMotionDetector.LEFT_DRAG"
          + " or DragMotionDetector.RIGHT_DRAG");
    }

    this.direction = direction;
    this.oppositeDirection = -direction;

    this.width = width;
    this.maxWidth = maxWidth;

    // The detector thresholds are fixed; the passed values are not used.
    this.primaryMinDp = 45;
    this.primaryMaxDp = 15;
    this.secondaryMinDp = 45;
    this.secondaryMaxDp = 15;
  }

  public final int getWidthPx(Context context) {
    return SizeUtil.dpToPx(context, width);
  }

  public final int getMaxWidthPx(Context context) {
    return SizeUtil.dpToPx(context, maxWidth);
  }

  public final int getPrimaryMinPx(Context context) {
    return SizeUtil.dpToPx(context, primaryMinDp);
  }

  public final int getPrimaryMaxPx(Context context) {
    return SizeUtil.dpToPx(context, primaryMaxDp);
  }

  public final int getSecondaryMinPx(Context context) {
    return SizeUtil.dpToPx(context, secondaryMinDp);
  }

  public final int getSecondaryMaxPx(Context context) {
    return SizeUtil.dpToPx(context, secondaryMaxDp);
  }
}
