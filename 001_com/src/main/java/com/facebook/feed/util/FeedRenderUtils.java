package com.facebook.feed.util;

import android.content.Context;
import android.view.View;

import com.facebook.R;
import com.facebook.inject.InjectorLike;

/** Sizes the feed's views draw with. */
public class FeedRenderUtils {
  private static final FeedRenderUtils INSTANCE = new FeedRenderUtils();

  public static FeedRenderUtils getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  /** A nested story's inset of so many levels, in pixels. */
  public final int getLevelInsetPx(Context context, int levels) {
    return levels * context.getResources().getDimensionPixelSize(R.dimen.feed_story_level_inset);
  }

  /** Pads the view by so many levels' insets at its sides and at its top and bottom. */
  public final void applyPadding(Context context, View view, int sideLevels, int verticalLevels) {
    int side = getLevelInsetPx(context, sideLevels);
    int vertical = getLevelInsetPx(context, verticalLevels);
    view.setPadding(side, vertical, side, vertical);
  }
}
