package com.facebook.graphql.query;

/**
 * A query string that also names the model class its result is read into.
 */
public class TypedGraphQlQueryString<T> extends GraphQlQueryString {
  private final Class<T> resultType;

  public TypedGraphQlQueryString(Class<T> resultType, String name, String text, String hash,
      String persistedId, GraphQlFragmentString[] fragments) {
    super(name, text, hash, persistedId, fragments);
    this.resultType = resultType;
  }

  public Class<T> getResultType() {
    return resultType;
  }
}
