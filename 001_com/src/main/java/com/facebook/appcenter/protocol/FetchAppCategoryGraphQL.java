package com.facebook.appcenter.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryString;

/**
 * The app category query: the app center categories of the app <app_id>.
 */
public final class FetchAppCategoryGraphQL {
  private FetchAppCategoryGraphQL() {
  }

  public static final GraphQlQueryString a() {
    return new GraphQlQueryString("AppCategoryQuery",
        "Query AppCategoryQuery {node(<app_id>){id,app_center_categories}}", null, null,
        new GraphQlFragmentString[0]);
  }
}
