package com.facebook.feed.util;

import com.facebook.graphql.model.GraphQLStoryActionLink;

/**
 * Rules of an attachment's call-to-action button.
 */
public class CallToActionUtil {
  /** A button is shown for a link that has a label to show. */
  public static boolean shouldShowButton(GraphQLStoryActionLink link) {
    return link != null && link.title != null && !link.title.isEmpty();
  }
}
