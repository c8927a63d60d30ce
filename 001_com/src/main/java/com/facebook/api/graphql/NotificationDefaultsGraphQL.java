package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The fragment a notification adds to its story: whether it was seen. Each getter builds
 * a new fragment; the name after QueryFragment is the one queries give after @.
 */
public final class NotificationDefaultsGraphQL {
  private NotificationDefaultsGraphQL() {
  }

  public static final GraphQlFragmentString getNotificationDefaultFields() {
    return new GraphQlFragmentString("NotificationDefaultFields",
        "QueryFragment NotificationDefaultFields : Story {seen_state}");
  }
}
