package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * The viewer's friendship with a person. A value the app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLFriendshipStatus {
  ARE_FRIENDS,
  OUTGOING_REQUEST,
  INCOMING_REQUEST,
  CAN_REQUEST,
  CANNOT_REQUEST,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLFriendshipStatus fromString(String value) {
    for (GraphQLFriendshipStatus status : values()) {
      if (status.name().equalsIgnoreCase(value)) {
        return status;
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
