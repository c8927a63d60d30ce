/*
 * Collects a photo list for a GraphQLContactRecommendationField; setPhotos returns the builder for
 * chaining, and build passes the builder itself to that class's constructor, so each call makes a
 * new instance.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

/**
 * Builds the model field by field.
 */
public class GeneratedGraphQLContactRecommendationField$Builder {
  public ImmutableList<GraphQLPhoto> photos;

  public final GeneratedGraphQLContactRecommendationField$Builder setPhotos(ImmutableList<GraphQLPhoto> photos) {
    this.photos = photos;
    return this;
  }

  public GraphQLContactRecommendationField build() {
    return new GraphQLContactRecommendationField(this);
  }
}
