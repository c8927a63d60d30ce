package com.facebook.graphql.util;

import com.facebook.inject.AbstractLibraryModule;

/** GraphQL helpers (no binding of them is asked for by built code). */
public class GraphQLUtilModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
