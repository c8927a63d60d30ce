package com.facebook.feed.ui.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLStory;

/** The insights bar under a page's story: how many people engaged with it (liked or commented). */
public class StoryInsightsFooterView extends TextView {
  public StoryInsightsFooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void bind(GraphQLStory story, StoryFooterSection.StoryFooterStyling styling) {
    int likes = story.feedback == null || story.feedback.likers == null ? 0 : story.feedback.likers.count;
    int comments = story.feedback == null ? 0 : story.feedback.getCommentCount();
    setText(getResources().getString(R.string.feed_story_insights, likes + comments));
    setVisibility(VISIBLE);
  }
}
