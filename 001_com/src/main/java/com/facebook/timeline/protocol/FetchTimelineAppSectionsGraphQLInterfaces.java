package com.facebook.timeline.protocol;

import com.facebook.graphql.model.GraphQLTimelineAppSectionsConnection;

/**
 * The app sections query's interfaces.
 */
public final class FetchTimelineAppSectionsGraphQLInterfaces {
  private FetchTimelineAppSectionsGraphQLInterfaces() {
  }

  /** A user with the app sections of their timeline. */
  public interface AppSectionsUserFields {
    GraphQLTimelineAppSectionsConnection getTimelineAppSections();
  }
}
