package com.facebook.graphql.query;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The values of a query's parameters (the names in angle brackets in its text).
 */
public class GraphQlQueryParamSet {
  public static final GraphQlQueryParamSet EMPTY =
      new GraphQlQueryParamSet(ImmutableMap.<String, Object>of());

  private final ImmutableMap<String, Object> params;

  GraphQlQueryParamSet(Map<String, Object> params) {
    this.params = ImmutableMap.copyOf(params);
  }

  /** For a query's own param set, which gives its values through getParams. */
  protected GraphQlQueryParamSet() {
    this.params = ImmutableMap.of();
  }

  public ImmutableMap<String, Object> getParams() {
    return params;
  }
}
