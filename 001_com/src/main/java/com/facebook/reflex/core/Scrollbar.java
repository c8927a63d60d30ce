package com.facebook.reflex.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The scroll bar of a scroller: its drawable, the insets of its track, its width and its distance
 * from the right edge; it shows where the viewport is in the content.
 */
public class Scrollbar extends Widget {
  private final Drawable drawable;
  private final Rect insets;
  private final int width;
  private final int rightPadding;
  private int thumbTop;
  private int thumbLength;

  public Scrollbar(Drawable drawable, Rect insets, int width, int rightPadding) {
    this.drawable = drawable;
    this.insets = insets;
    this.width = width;
    this.rightPadding = rightPadding;
  }

  /** Places the thumb for a viewport at a position of content of a length. */
  public void update(int position, int viewportLength, int contentLength) {
    int track = getHeight() - insets.top - insets.bottom;
    if (contentLength <= viewportLength || contentLength <= 0) {
      thumbTop = insets.top;
      thumbLength = track;
    } else {
      thumbLength = Math.max(width, track * viewportLength / contentLength);
      thumbTop = insets.top + (track - thumbLength) * position / (contentLength - viewportLength);
    }
    int right = getWidth() - rightPadding;
    drawable.setBounds(right - width, thumbTop, right, thumbTop + thumbLength);
  }

  public Drawable getDrawable() {
    return drawable;
  }
}
