/*
 * Two getters forward to CommonGraphQL2 and so return the same name and body as it gives; the
 * other two build their own fragment on each call. A query that names @DefaultImageSizeFields or
 * @DefaultLocationFields must hold that fragment, or GraphQlQueryString throws when building its
 * text.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The older spelling of the common fragments; the ones {@link CommonGraphQL2} also holds are
 * taken from there.
 */
public final class CommonGraphQL {
  private CommonGraphQL() {
  }

  public static final GraphQlFragmentString getDefaultImageFields() {
    return CommonGraphQL2.getDefaultImageFields();
  }

  public static final GraphQlFragmentString getDefaultNameFields() {
    return CommonGraphQL2.getDefaultNameFields();
  }

  public static final GraphQlFragmentString getDefaultImageSizeFields() {
    // Asks only for width and height, without the uri that DefaultImageFields adds.
    return new GraphQlFragmentString("DefaultImageSizeFields",
        "QueryFragment DefaultImageSizeFields : Image {width,height}");
  }

  public static final GraphQlFragmentString getDefaultLocationFields() {
    return new GraphQlFragmentString("DefaultLocationFields",
        "QueryFragment DefaultLocationFields : Location {latitude,longitude}");
  }
}
