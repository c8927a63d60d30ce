package com.facebook.feed.ui.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.widget.CustomLinearLayout;

/**
 * A story's like, comment and share bar: the like button shows whether the viewer likes the story
 * and how many do; the comment button how many comments it has. A button the story does not allow
 * is hidden.
 */
public class DefaultFeedbackView extends CustomLinearLayout implements IStoryFooterView {
  private final TextView likeButton;
  private final TextView commentButton;
  private final TextView shareButton;

  public DefaultFeedbackView(Context context) {
    this(context, null);
  }

  public DefaultFeedbackView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(LinearLayout.VERTICAL);
    LinearLayout buttons = new LinearLayout(context);
    likeButton = addButton(buttons, R.id.feed_feedback_like_button);
    commentButton = addButton(buttons, R.id.feed_feedback_comment_button);
    shareButton = addButton(buttons, R.id.feed_feedback_share_button);
    shareButton.setText(R.string.feed_feedback_share);
    addView(buttons);
  }

  private static TextView addButton(LinearLayout buttons, int id) {
    TextView button = new TextView(buttons.getContext());
    button.setId(id);
    button.setGravity(Gravity.CENTER);
    button.setPadding(0, 12, 0, 12);
    buttons.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    return button;
  }

  @Override
  public void bind(GraphQLStory story, FeedUnitViewStyle viewStyle, StoryRenderContext renderContext) {
    GraphQLFeedback feedback = story.feedback;
    boolean canLike = feedback != null && feedback.canViewerLike;
    boolean canComment = feedback != null && feedback.canViewerComment;
    likeButton.setVisibility(canLike ? VISIBLE : GONE);
    commentButton.setVisibility(canComment ? VISIBLE : GONE);
    shareButton.setVisibility(story.shareable != null ? VISIBLE : GONE);
    if (feedback != null) {
      int likes = feedback.likers == null ? 0 : feedback.likers.count;
      likeButton.setText(getResources().getString(
          feedback.doesViewerLike ? R.string.feed_feedback_liked : R.string.feed_feedback_like, likes));
      likeButton.setSelected(feedback.doesViewerLike);
      commentButton.setText(
          getResources().getString(R.string.feed_feedback_comment, feedback.getCommentCount()));
    }
  }
}
