package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * Whether the viewer follows a profile's posts. A value the app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLSubscribeStatus {
  IS_SUBSCRIBED,
  CAN_SUBSCRIBE,
  CANNOT_SUBSCRIBE,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLSubscribeStatus fromString(String value) {
    for (GraphQLSubscribeStatus status : values()) {
      if (status.name().equalsIgnoreCase(value)) {
        return status;
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
