/*
 * Orders notification story edges by their node's creation time, newest first; the story cache
 * sorts with it. It takes raw Objects, so comparing anything else throws ClassCastException.
 */
package com.facebook.notifications.cache;

import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.google.common.annotations.VisibleForTesting;

import java.util.Comparator;

@VisibleForTesting
class NotificationStoryCreationTimeComparator
  implements Comparator
{
  @Override
  public int compare(Object first, Object second)
  {
    return compareByCreationTime((GraphQLNotificationStoriesEdge)first, (GraphQLNotificationStoriesEdge)second);
  }

  // Newest stories first
  private static int compareByCreationTime(GraphQLNotificationStoriesEdge first, GraphQLNotificationStoriesEdge second)
  {
    // With times 200 and 100 this returns -1, which puts 200 first. Equal times give 0, leaving
    // their order to the sort.
    return first.node.creationTime > second.node.creationTime ? -1 : first.node.creationTime < second.node.creationTime ? 1 : 0;
  }
}
