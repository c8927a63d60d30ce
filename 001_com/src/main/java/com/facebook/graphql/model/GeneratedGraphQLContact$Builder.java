/*
 * Holds an id and a name in public fields; each setter stores its argument, null included, and
 * returns the same builder so calls chain.
 */
package com.facebook.graphql.model;

/**
 * Builds the model field by field.
 */
public class GeneratedGraphQLContact$Builder {
  public String id;
  public String name;

  public final GeneratedGraphQLContact$Builder setId(String id) {
    this.id = id;
    return this;
  }

  public final GeneratedGraphQLContact$Builder setName(String name) {
    this.name = name;
    return this;
  }

}
