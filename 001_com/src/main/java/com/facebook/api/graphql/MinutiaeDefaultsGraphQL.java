package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The fragments of what a viewer is doing (an activity and its object and icon). Each getter builds
 * a new fragment; the name after QueryFragment is the one queries give after @.
 */
public final class MinutiaeDefaultsGraphQL {
  private MinutiaeDefaultsGraphQL() {
  }

  public static final GraphQlFragmentString getMinutiaeActionFields() {
    return new GraphQlFragmentString("MinutiaeActionFields",
        "QueryFragment MinutiaeActionFields : MinutiaeAction {id,present_participle}");
  }

  public static final GraphQlFragmentString getMinutiaeIconFields() {
    return new GraphQlFragmentString("MinutiaeIconFields",
        "QueryFragment MinutiaeIconFields : Image {uri,width,height}");
  }

  public static final GraphQlFragmentString getMinutiaeObjectFields() {
    return new GraphQlFragmentString("MinutiaeObjectFields",
        "QueryFragment MinutiaeObjectFields : MinutiaeObject {__type__{name},id,name}");
  }

  public static final GraphQlFragmentString getMinutiaeTaggableActivityFields() {
    return new GraphQlFragmentString("MinutiaeTaggableActivityFields",
        "QueryFragment MinutiaeTaggableActivityFields : TaggableActivity {id,present_participle}");
  }
}
