package com.facebook.graphql.migration;

import com.facebook.inject.AbstractLibraryModule;

/** The GraphQL executor migration: no built code asks the injector for anything of it. */
public class GraphQLExecutorMigrationModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
