/*
 * Builds the GraphQL query descriptor for predownload video items: each node's video id and
 * playable URL, its valid connection types and time range, plus a should_update_list flag.
 */
package com.facebook.videoads.api;

import com.facebook.graphql.query.GraphQlQueryString;

public final class FetchPduVideoAdGraphQL {

  public static final GraphQlQueryString getQuery() {
    return new GraphQlQueryString("FetchPduVideoAdQuery",
      "Query FetchPduVideoAdQuery {viewer(){predownload_video_items" +
          "{nodes{video{id,playable_url},valid_connection_types,time_range{start,end}}," +
          "should_update_list}}}",
      "e96ad71fd7fab0a873a71554bffbf779", "10152123967616729",
      null);
  }
}
