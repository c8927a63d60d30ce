package com.facebook.graphql.model;

/**
 * A list of profiles a page shows as a count (its likers, recent posters).
 */
public interface GraphQLProfileList {
  int getCount();
}
