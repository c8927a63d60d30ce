/*
 * When the injector fills an already built StoryFooterSection, it passes five dependencies through
 * a single inject call.
 */
package com.facebook.feed.ui.footer;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;

/** Fills a StoryFooterSection through its inject method. */
public final class StoryFooterSectionAutoProvider
    extends AbstractComponentProvider<StoryFooterSection> {
  @Override
  public void injectMembers(StoryFooterSection view) {
    // ViewerContext comes from the generic getInstance; the other four come from their own
    // getInstance factories, with this provider acting as the injector.
    view.inject(RecyclableViewPoolManager.getInstance(this),
        StoryFooterViewFactory.getInstance(this), getInstance(ViewerContext.class),
        FeedRenderUtils.getInstance(this), FeedStoryUtil.getInstance(this));
  }
}
