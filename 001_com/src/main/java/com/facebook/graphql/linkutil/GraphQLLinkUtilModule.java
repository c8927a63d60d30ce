package com.facebook.graphql.linkutil;

import com.facebook.inject.AbstractLibraryModule;

/** The links of GraphQL objects (no binding of them is asked for by built code). */
public class GraphQLLinkUtilModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
