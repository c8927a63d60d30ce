package com.facebook.graphql.query;

/**
 * A named query fragment ("QueryFragment Name : Type {...}"); queries name it as @Name and are
 * sent together with the body of each fragment they use.
 */
public class GraphQlFragmentString {
  private final String name;
  private final String body;

  public GraphQlFragmentString(String name, String body) {
    this.name = name;
    this.body = body;
  }

  public String getName() {
    return name;
  }

  public String getBody() {
    return body;
  }
}
