/*
 * Lays out a story's footer: an optional feedback view, the spacing and divider above it, and an
 * insights bar. bindStory resolves a StoryFooterStyling from the story and view style. When the
 * styling changes, the old footer view is returned to a shared view pool, and a view for the new
 * styling is taken from the pool, built by the factory, or the built-in default feedback bar is
 * shown. The styling then sets the visibility of the spacing and divider, whether padding is
 * applied, and whether insights are bound. The styling field stays between binds, so a view reused
 * for another story with the same styling keeps its footer view and only rebinds it.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.R;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.debug.log.BLog;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.DepthAwareView;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.FbInjector;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.widget.CustomLinearLayout;

import javax.inject.Inject;

/**
 * Story footer that holds the story's feedback view and the insights bar
 */
public class StoryFooterSection
    extends CustomLinearLayout
    implements DepthAwareView {
  private TwoLineFeedbackView defaultFeedbackView;
  private IStoryFooterView footerView;
  private StoryInsightsFooterView insightsFooterView;
  private View feedbackDivider;
  private View feedbackSpacing;

  private StoryFooterStyling styling = StoryFooterStyling.EMPTY;

  private ViewerContext viewerContext;
  private RecyclableViewPoolManager viewPoolManager;
  private StoryFooterViewFactory viewFactory;
  private FeedRenderUtils feedRenderUtils;
  private FeedStoryUtil feedStoryUtil;
  private Context context;

  static boolean isNativePagesOrViewerContextEnabled(
      FeedUnitViewStyle viewStyle, ViewerContext viewerContext) {
    // && binds tighter than ||, so a native pages style alone is enough, and otherwise the viewer
    // context must be non-null and have a customized actor.
    return viewStyle == FeedUnitViewStyle.NATIVE_PAGES_STORY
        || viewerContext != null && viewerContext.isCustomizedActorEnabled();
  }

  public StoryFooterSection(Context context) {
    super(context);
    initView(context);
  }

  public StoryFooterSection(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  /**
   * Injection runs before the layout is inflated, and the child lookups need the inflated layout,
   * so every constructor must go through this method.
   */
  private void initView(Context context) {
    this.context = context;
    FbInjector.bindViewInstance(StoryFooterSection.class, this);
    FbInjector.getInjector(context).injectComponent(this);
    setContentView(R.layout.feed_story_footer_view);
    feedbackSpacing = findChildView(R.id.feed_feedback_spacing);
    feedbackDivider = findChildView(R.id.feed_story_feedback_divider);
    defaultFeedbackView = (TwoLineFeedbackView) findChildView(R.id.feed_story_default_feedback_bar);
    insightsFooterView = (StoryInsightsFooterView) findChildView(R.id.feed_story_insights_bar);
  }

  @Inject
  public final void inject(
      RecyclableViewPoolManager viewPoolManager,
      StoryFooterViewFactory viewFactory,
      ViewerContext viewerContext,
      FeedRenderUtils feedRenderUtils,
      FeedStoryUtil feedStoryUtil) {
    this.viewPoolManager = viewPoolManager;
    this.viewFactory = viewFactory;
    this.viewerContext = viewerContext;
    this.feedRenderUtils = feedRenderUtils;
    this.feedStoryUtil = feedStoryUtil;
  }

  public final void bindStory(
      GraphQLStory story,
      FeedUnitViewStyle viewStyle,
      StoryRenderContext storyRenderingContext) {
    StoryFooterStyling desiredStyling = resolveStyling(story, viewStyle);
    // The footer view is swapped only on a styling change. Removal must come while this.styling
    // still holds the old value, because the pool is keyed by the old styling's view class. The
    // new value must be assigned before getFooterViewForStyling, whose pooled branch reads the
    // field.
    if (this.styling != desiredStyling) {
      removeNonDefaultFooterView();
      this.styling = desiredStyling;

      footerView = getFooterViewForStyling(this.styling);
    }

    feedbackSpacing.setVisibility(this.styling.feedbackSpaceVisibility);
    feedbackDivider.setVisibility(this.styling.dividerVisibility);

    // Self-adjusting stylings (PERMALINK_FEEDBACK, CONDENSED_FEEDBACK) and stories that skip
    // footer padding keep whatever padding the view already had.
    if (!this.styling.hasSelfAdjustingBounds && !feedStoryUtil.skipsFooterPadding(story)) {
      applyPadding(feedStoryUtil.getFooterPadding(story));
    }

    if (footerView != null) {
      footerView.bind(story, viewStyle, storyRenderingContext);
    }

    if (this.styling.shouldShowInsights(viewStyle, viewerContext)) {
      insightsFooterView.bind(story, this.styling);
    } else {
      // Only the hide case is handled here; showing the bar on the other branch is left to its
      // bind call.
      insightsFooterView.setVisibility(View.GONE);
    }
  }

  /**
   * Returns null for EMPTY, so bindStory binds no footer view. DEFAULT_FEEDBACK reuses the bar
   * from the layout. Any other styling gets a pooled or newly built view appended as the last
   * child.
   */
  private IStoryFooterView getFooterViewForStyling(StoryFooterStyling desiredStyling) {
    IStoryFooterView view;
    if (desiredStyling == StoryFooterStyling.EMPTY) {
      view = null;
    } else if (desiredStyling == StoryFooterStyling.DEFAULT_FEEDBACK) {
      view = defaultFeedbackView;
      defaultFeedbackView.setVisibility(View.VISIBLE);
    } else {
      Class<? extends View> feedbackViewClass =
          StoryFooterViewFactory.getViewClass(styling);
      // A pooled view already has layout params from its previous parent and is reattached with
      // them at the end of the child list; a fresh view is added with addView instead.
      View viewCandidate = viewPoolManager.getRecycledView(feedbackViewClass);
      if (viewCandidate != null) {
        attachRecyclableViewToParent(viewCandidate, getChildCount(), viewCandidate.getLayoutParams());
      } else {
        viewCandidate = viewFactory.createView(context, this.styling);
        this.addView(viewCandidate);
      }
      view = (IStoryFooterView) viewCandidate;
    }
    return view;
  }

  private IStoryFooterView getNonDefaultFooterView() {
    int childCount = this.getChildCount();
    // Scans the children for the first one that implements IStoryFooterView and is not the
    // layout's default bar, which should be the view attached by getFooterViewForStyling.
    for (int i = 0; i < childCount; i++) {
      if (this.getChildAt(i) instanceof IStoryFooterView &&
          this.getChildAt(i) != defaultFeedbackView) {
        return (IStoryFooterView) this.getChildAt(i);
      }
    }
    return null;
  }

  private void removeNonDefaultFooterView() {
    View currentFooterView = (View) getNonDefaultFooterView();
    if (currentFooterView != null) {
      // remove the current view from the hierarchy and return to the pool
      viewPoolManager.recycleView(StoryFooterViewFactory.getViewClass(this.styling), currentFooterView, this);
    }

    // hide the default feedback view;
    defaultFeedbackView.setVisibility(View.GONE);
  }

  private void applyPadding(int padding) {
    feedRenderUtils.applyPadding(context, this, padding, 0);
  }

  /**
   * Does nothing unless the current styling is PERMALINK_FEEDBACK. It then updates the first
   * PermalinkFeedbackView child and logs an error if no such child is present.
   */
  public void setPermalinkFooterHasContent(boolean hasComment) {
    if (styling  == StoryFooterStyling.PERMALINK_FEEDBACK) {
      int childCount = this.getChildCount();
      for (int i = 0; i < childCount; i++) {
        if (this.getChildAt(i) instanceof PermalinkFeedbackView) {
          PermalinkFeedbackView permalinkFeedbackView =
              (PermalinkFeedbackView) this.getChildAt(i);
          permalinkFeedbackView.setPermalinkFooterHasContent(hasComment);
          return;
        }
      }
      BLog.e(
          StoryFooterSection.class,
          "StoryFooterSection with type Permalink found with noPermalinkFeedbackView");
    }
  }

  private StoryFooterStyling resolveStyling(GraphQLStory story, FeedUnitViewStyle viewStyle) {
    StoryFooterStyling desiredStyling;
    // Friend stories get the friend styling first, even when shouldShowFooter is false for them;
    // other stories use the view style's footer style or fall back to EMPTY.
    if (feedStoryUtil.isFriendStory(story)) {
      desiredStyling = StoryFooterStyling.FRIEND_STORY_FEEDBACK;
    } else if (feedStoryUtil.shouldShowFooter(story)) {
      desiredStyling = viewStyle.footerStyle;
    } else {
      desiredStyling = StoryFooterStyling.EMPTY;
    }
    return desiredStyling;
  }

  /**
   * How a story's footer looks: which feedback view it holds, whether the spacing and divider
   * above it show, and whether the view pads itself.
   */
  public enum StoryFooterStyling {
    /**
     * Arguments are spacing visibility, divider visibility and self-adjusting bounds. For example,
     * SUBSTORY_FEEDBACK hides the spacing but shows the divider and still receives padding.
     */
    EMPTY(View.GONE, View.GONE, false),
    DEFAULT_FEEDBACK(View.VISIBLE, View.VISIBLE, false),
    GROUPS_FEEDBACK(View.VISIBLE, View.VISIBLE, false),
    SUBSTORY_FEEDBACK(View.GONE, View.VISIBLE, false),
    PERMALINK_FEEDBACK(View.GONE, View.VISIBLE, true),
    PAGE_FEEDBACK(View.VISIBLE, View.VISIBLE, false),
    FRIEND_STORY_FEEDBACK(View.VISIBLE, View.VISIBLE, false),
    CONDENSED_FEEDBACK(View.GONE, View.GONE, true);

    public final int feedbackSpaceVisibility;
    public final int dividerVisibility;
    /**
     * When true, bindStory skips applying footer padding for this styling.
     */
    public final boolean hasSelfAdjustingBounds;

    StoryFooterStyling(int feedbackSpaceVisibility, int dividerVisibility,
        boolean hasSelfAdjustingBounds) {
      this.feedbackSpaceVisibility = feedbackSpaceVisibility;
      this.dividerVisibility = dividerVisibility;
      this.hasSelfAdjustingBounds = hasSelfAdjustingBounds;
    }

    /** A page's story shows its insights where pages are shown natively or acted for. */
    public boolean shouldShowInsights(FeedUnitViewStyle viewStyle, ViewerContext viewerContext) {
      // Only PAGE_FEEDBACK can show insights, and then only when
      // isNativePagesOrViewerContextEnabled holds.
      return this == PAGE_FEEDBACK && isNativePagesOrViewerContextEnabled(viewStyle, viewerContext);
    }
  }
}
