package com.facebook.graphql.enums;

/**
 * The GraphQL types of the models in the build.
 */
public enum GraphQLObjectType$ObjectType {
  AndroidAppConfig,
  AttachmentProperty,
  PageInfo,
  PageVisitsConnection,
  ViewerVisitsConnection,
}
