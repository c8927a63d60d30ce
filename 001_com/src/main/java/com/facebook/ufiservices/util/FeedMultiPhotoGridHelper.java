package com.facebook.ufiservices.util;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Tells how a story's photos are laid out in the feed.
 */
public class FeedMultiPhotoGridHelper {
  /** A story of more than one photo. */
  public static boolean isMultiPhotoStory(GraphQLStory story) {
    return story.getPhotos().size() > 1;
  }

  /**
   * A multi-photo story drawn as a grid of its photos. The feed here draws no photo grid (no grid
   * view is among the files), so no story is one.
   */
  public static boolean isPhotoGridStory(GraphQLStory story) {
    return false;
  }
}
