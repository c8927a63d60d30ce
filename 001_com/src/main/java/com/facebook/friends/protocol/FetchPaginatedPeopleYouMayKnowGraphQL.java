package com.facebook.friends.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The fragment of a page of people the viewer may know, as a people-you-may-know feed unit
 * carries them.
 */
public final class FetchPaginatedPeopleYouMayKnowGraphQL {
  private FetchPaginatedPeopleYouMayKnowGraphQL() {
  }

  public static final GraphQlFragmentString getPaginatedPeopleYouMayKnowFeedUnitUsersConnection() {
    return new GraphQlFragmentString("PaginatedPeopleYouMayKnowFeedUnitUsersConnection",
        "QueryFragment PaginatedPeopleYouMayKnowFeedUnitUsersConnection : "
            + "PeopleYouMayKnowFeedUnitUsersConnection {edges{node{id,name,"
            + "profile_picture.size(<profile_image_size>,<profile_image_size>){uri,width,height}}},"
            + "page_info{end_cursor,has_next_page}}");
  }
}
