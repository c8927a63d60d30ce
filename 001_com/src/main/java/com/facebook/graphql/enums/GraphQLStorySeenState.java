package com.facebook.graphql.enums;

/**
 * Whether the viewer has seen and read a notification's story (Story {seen_state}).
 */
public enum GraphQLStorySeenState {
  UNSEEN_AND_UNREAD,
  SEEN_BUT_UNREAD,
  SEEN_AND_READ,
}
