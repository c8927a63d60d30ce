package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * The viewer's membership of a group. A value the app does not know reads as UNKNOWN.
 */
public enum GraphQLGroupJoinStatus {
  MEMBER,
  REQUESTED,
  CAN_REQUEST,
  CAN_JOIN,
  CANNOT_JOIN,
  UNKNOWN;

  @JsonCreator
  public static GraphQLGroupJoinStatus fromString(String value) {
    for (GraphQLGroupJoinStatus status : values()) {
      if (status.name().equalsIgnoreCase(value)) {
        return status;
      }
    }
    return UNKNOWN;
  }
}
