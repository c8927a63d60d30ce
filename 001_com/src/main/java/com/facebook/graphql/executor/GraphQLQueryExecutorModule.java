package com.facebook.graphql.executor;

import com.facebook.inject.AbstractLibraryModule;

/** The GraphQL query executor: no built code asks the injector for anything of it. */
public class GraphQLQueryExecutorModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
