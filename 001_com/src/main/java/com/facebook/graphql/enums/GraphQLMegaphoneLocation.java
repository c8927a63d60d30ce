package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * Where in the app a megaphone (a banner message) is shown. A value the app does not know reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLMegaphoneLocation {
  NEWSFEED,
  TIMELINE,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLMegaphoneLocation fromString(String value) {
    for (GraphQLMegaphoneLocation type : values()) {
      if (type.name().equalsIgnoreCase(value)) {
        return type;
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
