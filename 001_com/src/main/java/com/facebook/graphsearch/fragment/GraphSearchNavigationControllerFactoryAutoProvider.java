/*
 * Supplies GraphSearchNavigationControllerFactory to the injector: get builds a new factory on
 * every call from the Context, the URI intent handler and the GraphQL link extractor, and caches
 * nothing.
 */
package com.facebook.graphsearch.fragment;

import android.content.Context;

import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.graphql.linkutil.GraphQLLinkExtractor;
import com.facebook.inject.AbstractProvider;

public final class GraphSearchNavigationControllerFactoryAutoProvider extends AbstractProvider<GraphSearchNavigationControllerFactory> {
  @Override
  public final GraphSearchNavigationControllerFactory get() {
    return createNavigationControllerFactory();
  }
  private GraphSearchNavigationControllerFactory createNavigationControllerFactory() {
    // Argument order matches the factory constructor: context, then intent handler, then link
    // extractor.
    return new GraphSearchNavigationControllerFactory(
                        (Context) getInstance(Context.class),
                        (FbUriIntentHandler) FbUriIntentHandler.getInstance(
    this),
                        (GraphQLLinkExtractor) GraphQLLinkExtractor.getInstance());
  }
}
