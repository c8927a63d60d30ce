package com.facebook.feed.util;

import android.content.Context;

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
}
