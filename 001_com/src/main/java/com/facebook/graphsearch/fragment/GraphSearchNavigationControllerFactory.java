/*
 * Holds the context, the URI intent handler and the GraphQL link extractor that the controllers it
 * makes share; the constructor stores them as given, and the final fields never change afterwards.
 */
package com.facebook.graphsearch.fragment;

import android.content.Context;

import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.graphql.linkutil.GraphQLLinkExtractor;

/** Makes the controllers that open a tapped search result through its link. */
public class GraphSearchNavigationControllerFactory {
  private final Context context;
  private final FbUriIntentHandler uriIntentHandler;
  private final GraphQLLinkExtractor linkExtractor;

  public GraphSearchNavigationControllerFactory(Context context,
      FbUriIntentHandler uriIntentHandler, GraphQLLinkExtractor linkExtractor) {
    this.context = context;
    this.uriIntentHandler = uriIntentHandler;
    this.linkExtractor = linkExtractor;
  }
}
