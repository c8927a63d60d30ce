package com.facebook.api.feed.util;

import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Objects;

/**
 * Helpers over feed edges.
 */
public class FeedUtils {
  private FeedUtils() {
  }

  /**
   * True when both edges lead to the same unit: the same story (by id or by its post id), or, for
   * other units, the same cache id.
   */
  public static boolean edgesMatch(FeedEdge left, FeedEdge right) {
    FeedUnit leftUnit = left.getFeedUnit();
    FeedUnit rightUnit = right.getFeedUnit();
    if (leftUnit == null || rightUnit == null) {
      return false;
    }
    if (leftUnit instanceof GraphQLStory && rightUnit instanceof GraphQLStory) {
      GraphQLStory leftStory = (GraphQLStory) leftUnit;
      GraphQLStory rightStory = (GraphQLStory) rightUnit;
      return (leftStory.id != null && leftStory.id.equals(rightStory.id))
          || (leftStory.legacyApiStoryId != null
              && leftStory.legacyApiStoryId.equals(rightStory.legacyApiStoryId));
    }
    return leftUnit.getCacheId() != null
        && Objects.equal(leftUnit.getCacheId(), rightUnit.getCacheId());
  }
}
