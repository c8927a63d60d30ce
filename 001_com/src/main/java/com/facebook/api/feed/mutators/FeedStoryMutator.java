package com.facebook.api.feed.mutators;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Makes changed copies of stories (stories are immutable; caches put the copy in place).
 */
public class FeedStoryMutator {
  @Inject
  public FeedStoryMutator() {
  }

  public static FeedStoryMutator getInstance(InjectorLike injector) {
    return new FeedStoryMutator();
  }

  /**
   * A builder of the story with the given text as its title ({@code asTitle}) or as its message.
   */
  public final GraphQLStory$Builder applyText(
      GraphQLStory story, GraphQLTextWithEntities text, boolean asTitle) {
    GraphQLStory$Builder builder = GraphQLStory$Builder.from(story);
    return asTitle ? builder.setTitle(text) : builder.setMessage(text);
  }
}
