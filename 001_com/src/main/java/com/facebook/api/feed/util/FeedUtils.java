package com.facebook.api.feed.util;

import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.List;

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

  /** The list with {@code oldItem} (the same instance) replaced by {@code newItem}. */
  public static <T> ImmutableList<T> replaceItem(List<T> list, T newItem, T oldItem) {
    ImmutableList.Builder<T> replaced = ImmutableList.builder();
    for (T item : list) {
      replaced.add(item == oldItem ? newItem : item);
    }
    return replaced.build();
  }

  /** The same as {@link #replaceItem}, under the name the cache adapters call. */
  public static <T> ImmutableList<T> replaceInList(List<T> list, T newItem, T oldItem) {
    return replaceItem(list, newItem, oldItem);
  }

  /**
   * A story's time (seconds since the epoch) as the feed shows it: in the app's stream style
   * ("Just now", "5 minutes ago"), by the app's time formatter.
   */
  public static String formatDisplayTime(android.content.Context context, long timeSeconds) {
    return com.facebook.common.timeformat.DefaultTimeFormatUtil.formatTime(context,
        com.facebook.common.timeformat.TimeFormatUtil$TimeFormatStyle.STREAM_RELATIVE_STYLE,
        timeSeconds * 1000);
  }
}
