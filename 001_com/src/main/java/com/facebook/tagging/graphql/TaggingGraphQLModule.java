package com.facebook.tagging.graphql;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The tagging GraphQL module the tagging module requires; it binds nothing the built code asks for.
 */
public class TaggingGraphQLModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
