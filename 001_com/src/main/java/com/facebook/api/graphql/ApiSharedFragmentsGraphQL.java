package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * Fragments the API queries share: an actor, text with aggregated entity ranges. Each getter builds
 * a new fragment; the name after QueryFragment is the one queries give after @.
 */
public final class ApiSharedFragmentsGraphQL {
  private ApiSharedFragmentsGraphQL() {
  }

  public static final GraphQlFragmentString getActorFields() {
    return new GraphQlFragmentString("ActorFields",
        "QueryFragment ActorFields : Actor {__type__{name},id,name,url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){uri,width,height}}");
  }

  public static final GraphQlFragmentString getDefaultTextWithEntitiesWithAggregatedRangesFields() {
    return new GraphQlFragmentString("DefaultTextWithEntitiesWithAggregatedRangesFields",
        "QueryFragment DefaultTextWithEntitiesWithAggregatedRangesFields : TextWithEntities {text,aggregated_ranges{count,length,offset,sample_entities{__type__{name},id,name,url.site(mobile)}}}");
  }
}
