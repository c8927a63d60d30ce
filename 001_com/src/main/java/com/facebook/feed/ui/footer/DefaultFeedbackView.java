/*
 * Builds a vertical layout holding one horizontal row of three equal-width buttons, wires every
 * button's tap in the constructor, and sets visibility and texts in bind. The story field is the
 * only state the tap handlers share with bind, and each handler reads it when tapped, so bind must
 * run before a button can be used. A like tap builds new feedback, posts the rebuilt story on the
 * feed event bus, and only then asks the futures generator to send the change.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.mutators.FeedbackMutator;
import com.facebook.content.SecureContextHelper;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.StoryEvents$FeedUnitMutatedEvent;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLActorCache;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.inject.FbInjector;
import com.facebook.springs.SimpleSpringListener;
import com.facebook.springs.Spring;
import com.facebook.ufiservices.flyout.animation.IFlyoutAnimationHandler;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;
import com.facebook.widget.CustomLinearLayout;

/**
 * A story's like, comment and share bar: the like button shows whether the viewer likes the story
 * and how many do; the comment button how many comments it has. A button the story does not allow
 * is hidden. A tap on like likes or unlikes the story (the feed shows the story with the new
 * count, the server is told); on comment, the feedback's flyout opens; on share, the story's
 * share screen. The buttons are {@link FeedbackCustomPressStateButton}s: a pressed one shows its
 * position's shade and springs.
 */
public class DefaultFeedbackView extends CustomLinearLayout implements IStoryFooterView {
  private final FeedbackCustomPressStateButton likeButton;
  private final FeedbackCustomPressStateButton commentButton;
  private final FeedbackCustomPressStateButton shareButton;
  /**
   * The story last passed to bind; a later rebind changes what subsequent taps act on.
   */
  private GraphQLStory story;

  public DefaultFeedbackView(Context context) {
    this(context, null);
  }

  public DefaultFeedbackView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Vertical so that subclasses can stack rows above or below the button row, as
    // TwoLineFeedbackView and PermalinkFeedbackView do.
    setOrientation(LinearLayout.VERTICAL);
    LinearLayout buttons = new LinearLayout(context);
    likeButton = addButton(buttons, R.id.feed_feedback_like_button, ButtonPosition.LEFT,
        R.drawable.feed_feedback_like_icon);
    commentButton = addButton(buttons, R.id.feed_feedback_comment_button, ButtonPosition.MIDDLE,
        R.drawable.feed_feedback_comment_icon);
    shareButton = addButton(buttons, R.id.feed_feedback_share_button, ButtonPosition.RIGHT,
        R.drawable.feed_feedback_share_icon);
    // Only share gets fixed text here; like and comment get theirs in bind because their counts
    // change with the story.
    shareButton.setText(R.string.feed_feedback_share);
    addView(buttons);
    likeButton.setOnClickListener(v -> toggleLike());
    // The flyout is anchored at the tapped button's centre, in window coordinates.
    commentButton.setOnClickListener(v -> FbInjector.get(getContext())
        .getInstance(IFlyoutAnimationHandler.class).showFeedbackFlyout(getContext(),
            story.feedback, null, centerOf(v), false, AnalyticsTag.MODULE_NATIVE_NEWSFEED));
    // The shareable's id is URL-encoded into the share URI; bind hides this button when the story
    // has no shareable, so taps come only for stories that have one.
    shareButton.setOnClickListener(v -> FbInjector.get(getContext())
        .getInstance(SecureContextHelper.class).startFacebookActivity(new Intent(
            Intent.ACTION_VIEW, Uri.parse("fb://share?shareable=" + Uri.encode(story.shareable.id))),
            getContext()));
  }

  /**
   * Asks the mutator for the feedback after a like toggle for the current viewer, then updates the
   * feed and the server with that result.
   */
  private void toggleLike() {
    FbInjector injector = FbInjector.get(getContext());
    GraphQLActor viewer = injector.getInstance(GraphQLActorCache.class).getViewerActor();
    GraphQLFeedback liked = FeedbackMutator.getInstance(injector).toggleLike(story.feedback, viewer);
    // When the mutator hands back the very same feedback object, no event is posted and no request
    // is sent.
    if (liked == story.feedback) {
      return;
    }
    // The bus delivers synchronously, so feed subscribers see the story with the new feedback
    // before the server request starts.
    FeedEventBus.getInstance(injector).post(new StoryEvents$FeedUnitMutatedEvent(
        GraphQLStory$Builder.from(story).setFeedback(liked).build()));
    // The new feedback's doesViewerLike is sent, so the request carries the state after the
    // toggle, not before it.
    injector.getInstance(UFIFuturesGenerator.class).toggleLike(liked.id, viewer,
        story.getTracking(), liked.doesViewerLike, null);
  }

  /**
   * Example: a button at window position (100, 400) that is 200 wide and 60 high gives (200, 430).
   */
  private static Point centerOf(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return new Point(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
  }

  /**
   * Creates one footer button, styles it, attaches a press spring, and appends it to the row with
   * an equal share of the width.
   */
  private static FeedbackCustomPressStateButton addButton(
      LinearLayout buttons, int id, ButtonPosition position, int icon) {
    FeedbackCustomPressStateButton button = new FeedbackCustomPressStateButton(buttons.getContext());
    button.setId(id);
    // The background follows the downstate type, so the type is set first.
    button.setDownstateType(DownstateType.SHADOW);
    button.setButtonPosition(position);
    button.setDrawable(icon);
    button.setGravity(Gravity.CENTER);
    // setPadding takes pixels, so these 12 are raw pixels, not density-scaled.
    button.setPadding(0, 12, 0, 12);
    Spring spring = new Spring(200, 15, 1);
    spring.addListener(new SimpleSpringListener() {
      @Override
      public void onSpringAtRest(Spring spring) {
        // A released button grows past its size (the overshoot) and comes back to rest.
        if (spring.getCurrentValue() > 1) {
          // A spring that comes to rest at or below 1 is left alone.
          spring.setEndValue(1);
        }
      }
    });
    button.setSpring(spring);
    // Width 0 with weight 1 splits the row among the visible buttons; a GONE button takes no
    // share, so two visible buttons each get half.
    buttons.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    return button;
  }

  @Override
  public void bind(GraphQLStory story, FeedUnitViewStyle viewStyle, StoryRenderContext renderContext) {
    this.story = story;
    GraphQLFeedback feedback = story.feedback;
    // A story without feedback hides both like and comment.
    boolean canLike = feedback != null && feedback.canViewerLike;
    boolean canComment = feedback != null && feedback.canViewerComment;
    likeButton.setVisibility(canLike ? VISIBLE : GONE);
    commentButton.setVisibility(canComment ? VISIBLE : GONE);
    shareButton.setVisibility(story.shareable != null ? VISIBLE : GONE);
    // Without feedback the old texts stay, but those buttons are hidden anyway.
    if (feedback != null) {
      // Missing likers count as zero likes.
      int likes = feedback.likers == null ? 0 : feedback.likers.count;
      // The viewer's like state picks the string and also marks the button selected; for example,
      // 5 likers with the viewer among them give the liked string formatted with 5.
      likeButton.setText(getResources().getString(
          feedback.doesViewerLike ? R.string.feed_feedback_liked : R.string.feed_feedback_like, likes));
      likeButton.setSelected(feedback.doesViewerLike);
      commentButton.setText(
          getResources().getString(R.string.feed_feedback_comment, feedback.getCommentCount()));
    }
  }
}
