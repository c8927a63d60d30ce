package com.facebook.feed.ui.footer;

/**
 * Where a button sits in a story's footer, as the backgrounds (drawables) it takes there: in a
 * news feed story's footer and in a substory's.
 */
public class ButtonPosition {
  public final int newsfeedShadowResId;
  public final int substoryShadowResId;

  public ButtonPosition(int newsfeedShadowResId, int substoryShadowResId) {
    this.newsfeedShadowResId = newsfeedShadowResId;
    this.substoryShadowResId = substoryShadowResId;
  }
}
