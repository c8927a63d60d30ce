package com.facebook.api.feed.mutators;

import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLVideo;

/**
 * What liking a video of a premium videos unit gives: the unit and the video, both updated.
 */
public class GraphQLVideoMutator$Result {
  public final GraphQLPremiumVideosFeedUnit feedUnit;
  public final GraphQLVideo video;

  public GraphQLVideoMutator$Result(GraphQLPremiumVideosFeedUnit feedUnit, GraphQLVideo video) {
    this.feedUnit = feedUnit;
    this.video = video;
  }
}
