/*
 * Shows a story's message text in white inside a frame; each call to bind replaces the text.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** The Snowflake gallery's header above its photos: the story's text. */
public class SnowflakeHeader extends FrameLayout {
  private final TextView text;

  public SnowflakeHeader(Context context) {
    super(context);
    text = new TextView(context);
    text.setTextColor(0xFFFFFFFF);
    addView(text);
  }

  /**
   * The attachment is not read. A story with no message sets the text to null, which a TextView
   * shows as empty.
   */
  public void bind(GraphQLStory story, GraphQLStoryAttachment storyAttachment) {
    text.setText(story.message != null ? story.message.text : null);
  }
}
