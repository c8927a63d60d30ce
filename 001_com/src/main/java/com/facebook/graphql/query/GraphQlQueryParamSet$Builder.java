package com.facebook.graphql.query;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects a GraphQlQueryParamSet's values; set, put and a(name, value) are one step, build and
 * a() another.
 */
public class GraphQlQueryParamSet$Builder {
  private final Map<String, Object> params = new LinkedHashMap<String, Object>();

  public GraphQlQueryParamSet$Builder set(String name, Object value) {
    params.put(name, value);
    return this;
  }

  public GraphQlQueryParamSet$Builder put(String name, Object value) {
    return set(name, value);
  }

  public GraphQlQueryParamSet$Builder a(String name, Object value) {
    return set(name, value);
  }

  public GraphQlQueryParamSet build() {
    return new GraphQlQueryParamSet(params);
  }

  public GraphQlQueryParamSet a() {
    return build();
  }
}
