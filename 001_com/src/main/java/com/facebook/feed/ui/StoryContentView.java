package com.facebook.feed.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The content of a story: its actor, its text and, for a photo story, its photo; a story nested in
 * another is inset from its edges by its level.
 */
public class StoryContentView extends LinearLayout {
  public StoryContentView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.story_content, this, true);
  }

  public void bindStory(GraphQLStory story, FeedUnitViewStyle viewStyle,
      StoryRenderContext renderContext) {
    GraphQLActor actor = story.getPrimaryActor();
    ((TextView) findViewById(R.id.feed_story_actor)).setText(actor == null ? "" : actor.name);
    ((TextView) findViewById(R.id.feed_story_message))
        .setText(story.message == null ? "" : story.message.text);
    findViewById(R.id.feed_story_photo)
        .setVisibility(story.isPhotoPost() ? View.VISIBLE : View.GONE);
  }

  /** Insets the content by so many levels from the parent story's edges. */
  public void setLevelInset(int levels) {
    int inset = levels * getResources().getDimensionPixelSize(R.dimen.feed_story_level_inset);
    setPadding(inset, getPaddingTop(), inset, getPaddingBottom());
  }
}
