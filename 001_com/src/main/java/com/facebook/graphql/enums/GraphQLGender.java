package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A person's gender as their profile gives it. A value the app does not know reads as UNKNOWN.
 */
public enum GraphQLGender {
  MALE,
  FEMALE,
  UNKNOWN;

  @JsonCreator
  public static GraphQLGender fromString(String value) {
    for (GraphQLGender status : values()) {
      if (status.name().equalsIgnoreCase(value)) {
        return status;
      }
    }
    return UNKNOWN;
  }
}
