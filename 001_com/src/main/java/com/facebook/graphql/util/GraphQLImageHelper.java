package com.facebook.graphql.util;

import com.facebook.inject.InjectorLike;

/** The image sizes the GraphQL queries ask for. */
public class GraphQLImageHelper {
  private static final GraphQLImageHelper INSTANCE = new GraphQLImageHelper();

  public static GraphQLImageHelper getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
