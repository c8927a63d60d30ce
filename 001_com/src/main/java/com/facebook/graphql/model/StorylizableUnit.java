/*
 * A feed unit with a story; withStory gives a unit for another story and fetch time.
 */
package com.facebook.graphql.model;

public interface StorylizableUnit extends FeedUnit {

  GraphQLStory getStory();

  StorylizableUnit withStory(GraphQLStory story, long fetchTimeMs);
}
