package com.facebook.feed.ui.footer;

import com.facebook.R;

/**
 * Where a button sits in a story's footer, as the backgrounds (drawables) it takes there: in a
 * news feed story's footer and in a substory's (the same placeholders).
 */
public enum ButtonPosition {
  LEFT(R.drawable.feed_feedback_left_bg, R.drawable.feed_feedback_left_bg),
  MIDDLE(R.drawable.feed_feedback_middle_bg, R.drawable.feed_feedback_middle_bg),
  RIGHT(R.drawable.feed_feedback_right_bg, R.drawable.feed_feedback_right_bg);

  public final int newsfeedShadowResId;
  public final int substoryShadowResId;

  ButtonPosition(int newsfeedShadowResId, int substoryShadowResId) {
    this.newsfeedShadowResId = newsfeedShadowResId;
    this.substoryShadowResId = substoryShadowResId;
  }
}
