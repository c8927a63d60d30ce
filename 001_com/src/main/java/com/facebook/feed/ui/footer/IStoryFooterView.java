package com.facebook.feed.ui.footer;

import com.facebook.feed.renderer.FeedUnitViewStyle;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.graphql.model.GraphQLStory;

/** A feedback view a story's footer holds; it shows the story it is bound to. */
public interface IStoryFooterView {
  void bind(GraphQLStory story, FeedUnitViewStyle viewStyle, StoryRenderContext renderContext);
}
