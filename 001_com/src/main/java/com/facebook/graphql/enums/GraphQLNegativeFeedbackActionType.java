package com.facebook.graphql.enums;

/**
 * What a negative feedback action does to the story or its actors.
 */
public enum GraphQLNegativeFeedbackActionType {
  HIDE,
  DONT_LIKE,
  UNSUBSCRIBE,
  UNSUBSCRIBE_RESHARER,
  UNSUBSCRIBE_ATTACHED_STORY_ACTOR,
  UNSUBSCRIBE_DIRECTED_TARGET,
  HIDE_APP,
  HIDE_ADVERTISER,
  UNTAG,
}
