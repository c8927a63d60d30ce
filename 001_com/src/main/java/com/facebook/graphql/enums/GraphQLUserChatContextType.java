package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * Why a contact is shown in chat (where they are, what they do). A value the app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLUserChatContextType {
  NEARBY,
  VISITING,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLUserChatContextType fromString(String value) {
    for (GraphQLUserChatContextType type : values()) {
      if (type.name().equalsIgnoreCase(value)) {
        return type;
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
