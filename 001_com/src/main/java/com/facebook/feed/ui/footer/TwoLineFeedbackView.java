/*
 * Puts a counts line above the inherited button row and refreshes it after the superclass has
 * bound the buttons.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.graphql.model.GraphQLStory;

/** The footer's default feedback bar: a line of like and comment counts above the buttons. */
public class TwoLineFeedbackView extends DefaultFeedbackView {
  private final TextView countsLine;

  public TwoLineFeedbackView(Context context, AttributeSet attrs) {
    super(context, attrs);
    countsLine = new TextView(context);
    countsLine.setId(R.id.feed_feedback_counts);
    // Index 0 places the line above the button row that the superclass constructor already added.
    addView(countsLine, 0);
  }

  @Override
  public void bind(GraphQLStory story, FeedUnitViewStyle viewStyle, StoryRenderContext renderContext) {
    // The superclass bind runs first, so the buttons and the story field are current before the
    // counts line is set.
    super.bind(story, viewStyle, renderContext);
    int likes = story.feedback == null || story.feedback.likers == null ? 0 : story.feedback.likers.count;
    int comments = story.feedback == null ? 0 : story.feedback.getCommentCount();
    countsLine.setText(getResources().getString(R.string.feed_feedback_counts, likes, comments));
    // Hidden only when both counts are zero; 3 likes and 0 comments still show the line.
    countsLine.setVisibility(likes + comments > 0 ? VISIBLE : GONE);
  }
}
