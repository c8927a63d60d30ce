/*
 * Fetches friends sharing their location near a point. The point is substituted into a fixed
 * GraphQL query, and the answer is turned into a list sorted by distance. getQuery and getParams
 * are called to build the request, and parseResponse reads the tree that comes back. The sort
 * happens here, so callers can show the list in its received order.
 */
package com.facebook.friendsnearby.server;

import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * The friends sharing their location with the viewer, around the viewer's location (the query
 * FriendsNearbyQueryWithLocation), nearest first.
 */
public class FetchFriendsNearbyMethod
    extends AbstractPersistedGraphQlApiMethod<FetchFriendsNearbyParams, FetchFriendsNearbyResult> {
  /**
   * The query uses no fragments. Its <latitude> and <longitude> placeholders are filled from
   * getParams.
   */
  static final GraphQlQueryString QUERY = new GraphQlQueryString("FriendsNearbyQueryWithLocation",
      "Query FriendsNearbyQueryWithLocation {viewer(){location_sharing{friends_sharing"
          + ".latitude(<latitude>).longitude(<longitude>){nodes{id,name,distance}}}}}",
      null, null, new GraphQlFragmentString[0]);

  public static FetchFriendsNearbyMethod getInstance(InjectorLike injector) {
    return new FetchFriendsNearbyMethod(GraphQLProtocolHelper.getInstance(injector),
        GraphQlDisablePersistedQuery.getInstance(injector));
  }

  @Inject
  public FetchFriendsNearbyMethod(GraphQLProtocolHelper protocolHelper,
      GraphQlDisablePersistedQuery disablePersistedQuery) {
    super(protocolHelper, disablePersistedQuery);
  }

  @Override
  public IGraphQlQuery getQuery(FetchFriendsNearbyParams params) {
    return QUERY;
  }

  @Override
  public GraphQlQueryParamSet getParams(FetchFriendsNearbyParams params) {
    // The keys must equal the placeholder names in QUERY, or the coordinates are not substituted.
    return new GraphQlQueryParamSet$Builder()
        .put("latitude", params.latitude)
        .put("longitude", params.longitude)
        .build();
  }

  @Override
  public FetchFriendsNearbyResult parseResponse(FetchFriendsNearbyParams params,
      ApiResponse response, JsonParser parser) throws IOException {
    JsonNode root = parser.readValueAsTree();
    List<FetchFriendsNearbyResult.FriendNearby> friends = Lists.newArrayList();
    // Each path call yields a missing node instead of null when a level is absent. Iterating a
    // missing node visits nothing, so a partial answer gives an empty list rather than an
    // exception.
    for (JsonNode node : root.path("viewer").path("location_sharing").path("friends_sharing")
        .path("nodes")) {
      // Fields are bound by their JsonProperty names. An absent distance stays 0.0, which sorts
      // that friend first.
      friends.add(parser.getCodec().treeToValue(node, FetchFriendsNearbyResult.FriendNearby.class));
    }
    Collections.sort(friends, new Comparator<FetchFriendsNearbyResult.FriendNearby>() {
      @Override
      public int compare(FetchFriendsNearbyResult.FriendNearby a,
          FetchFriendsNearbyResult.FriendNearby b) {
        // The sort is ascending. For example, distances 850, 120 and 2300 become 120, 850 and
        // 2300. Collections.sort is stable, so equal distances keep the server's order.
        return Double.compare(a.distance, b.distance);
      }
    });
    return new FetchFriendsNearbyResult(friends);
  }
}
