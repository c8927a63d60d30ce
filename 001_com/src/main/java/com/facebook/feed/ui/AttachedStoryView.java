/*
 * Shows a story nested inside another story. bindStory hides it once its level reaches the style's
 * maximum; otherwise it binds through the superclass, enables a background drawable from level 2
 * on, and applies the level inset to that background. The three injected fields are null until
 * injectDependencies runs, and bindStory and setLevelInset both use them.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagger;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;

import javax.inject.Inject;

/**
 * A {@link StoryContentView} that shows a story attached to another story.
 */
public class AttachedStoryView extends StoryContentView {
  private FeedRenderUtils renderUtils;
  private FeedStoryUtil storyUtil;
  private AnalyticsTagger analyticsTagger;

  /**
   * Level at which the attached background is turned on.
   */
  private final int storyLevel = 2;
  private Context context;

  public AttachedStoryView(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    this.context = context;
    FbInjector.bindToContext(AttachedStoryView.class, this, getContext());
    AnalyticsTagger.tagView(this, AnalyticsTag.NEWSFEED_ATTACHED_STORY_VIEW, getClass());
  }

  @Inject
  public final void injectDependencies(FeedRenderUtils renderUtils, FeedStoryUtil storyUtil,
      AnalyticsTagger analyticsTagger) {
    this.renderUtils = renderUtils;
    this.storyUtil = storyUtil;
    this.analyticsTagger = analyticsTagger;
  }

  @Override
  public final void bindStory(GraphQLStory story, FeedUnitViewStyle viewStyle,
      StoryRenderContext renderContext) {
    // Computed before the visibility check, so it is read even when the story ends up hidden.
    int levelInset = storyUtil.getLevelInset(story);

    // Stories nested deeper than the style allows are hidden instead of bound.
    if (FeedStoryUtil.getStoryLevel(story) >= viewStyle.maxStoryLevel) {
      setVisibility(View.GONE);
    } else {
      super.bindStory(story, viewStyle, renderContext);
      setVisibility(View.VISIBLE);

      // A level-1 story gets no background; levels 2 and above do.
      if (FeedStoryUtil.getStoryLevel(story) >= storyLevel) {
        setBackgroundEnabled(true);
      } else {
        setBackgroundEnabled(false);
      }

      // A zero or negative inset leaves earlier insets in place. With no background set, the
      // override below returns before touching any layer.
      if (levelInset > 0) {
        setLevelInset(levelInset);
      }
    }
  }

  public final void setBackgroundEnabled(boolean enabled) {
    if (enabled) {
      setBackgroundDrawable(
          getResources().getDrawable(R.drawable.feed_attached_story_view_background));
    } else {
      setBackgroundDrawable(null);
    }
  }

  @Override
  public Drawable getBackground() {
    Drawable bg = super.getBackground();
    // mutate() gives this view its own drawable state, so the layer insets set below do not change
    // other views using the same resource.
    return bg == null ? null : bg.mutate();
  }

  @Override
  public final void setLevelInset(int inset) {
    super.setLevelInset(inset);
    Drawable bg = getBackground();
    if (bg == null) {
      return;
    }
    // The shadow size is subtracted from the start/end inset. For example, 24px of level inset and
    // a 4px shadow give 20px on each side.
    inset = renderUtils.getLevelInsetPx(context, inset) -
        context.getResources().getDimensionPixelSize(R.dimen.feed_story_bg_shadow_size);
    int insetStartEndPx = inset;
    // The background is cast to LayerDrawable, and only its first layer gets these insets.
    int insetTopBottomPx = context.getResources().getDimensionPixelSize(
        R.dimen.feed_story_bg_inset_top_bottom);

    ((LayerDrawable) bg).setLayerInset(0, insetStartEndPx, insetTopBottomPx,
        insetStartEndPx, insetTopBottomPx);
  }

}
