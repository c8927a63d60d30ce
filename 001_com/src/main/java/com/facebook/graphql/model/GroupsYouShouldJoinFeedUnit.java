package com.facebook.graphql.model;

import java.util.List;

/**
 * A feed unit suggesting groups to join.
 */
public interface GroupsYouShouldJoinFeedUnit {
  List<GraphQLGroupsYouShouldJoinFeedUnitItem> getItems();
}
