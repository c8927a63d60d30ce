/*
 * Gives an AttachedStoryView its three dependencies, each looked up with getInstance on this
 * provider. A non-AttachedStoryView argument fails the cast.
 */
package com.facebook.feed.ui;

import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.inject.AbstractComponentProvider;

public final class AttachedStoryViewAutoProvider extends AbstractComponentProvider {

  @Override
  public final void injectMembers(Object obj) {
    AttachedStoryView view = (AttachedStoryView) obj;

    view.injectDependencies(
        (FeedRenderUtils)
                FeedRenderUtils.getInstance(this),
        (FeedStoryUtil)
                FeedStoryUtil.getInstance(this),
        (AnalyticsTagger)
                AnalyticsTagger.getInstance(this)
    );
  }

  @Override
  public final boolean equals(Object other) {
    // Any two instances of this provider count as equal.
    return other instanceof AttachedStoryViewAutoProvider;
  }
}
