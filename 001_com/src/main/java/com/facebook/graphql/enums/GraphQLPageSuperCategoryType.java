package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * The broad kind of a page. A value the app does not know reads as OTHER.
 */
public enum GraphQLPageSuperCategoryType {
  PLACE,
  BUSINESS,
  BRAND,
  OTHER;

  @JsonCreator
  public static GraphQLPageSuperCategoryType fromString(String value) {
    for (GraphQLPageSuperCategoryType status : values()) {
      if (status.name().equalsIgnoreCase(value)) {
        return status;
      }
    }
    return OTHER;
  }
}
