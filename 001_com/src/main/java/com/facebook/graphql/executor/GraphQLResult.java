package com.facebook.graphql.executor;

import com.facebook.fbservice.results.DataFreshnessResult;

/**
 * A GraphQL model as a fetch or a cache gives it: the data, how fresh it is, and when the client
 * got it.
 */
public class GraphQLResult {
  private final Object data;
  private final DataFreshnessResult freshness;
  private final long clientTimeMs;

  public GraphQLResult(Object data, DataFreshnessResult freshness, long clientTimeMs) {
    this.data = data;
    this.freshness = freshness;
    this.clientTimeMs = clientTimeMs;
  }

  public final Object getData() {
    return data;
  }

  public final DataFreshnessResult getFreshness() {
    return freshness;
  }

  public final long getClientTimeMs() {
    return clientTimeMs;
  }
}
