package com.facebook.graphql.enums;

/**
 * The info type of a privacy option's edge (PrivacyOptionsEdge). No file names one of its types,
 * so it holds only the value an unknown one reads as.
 */
public enum GraphQLPrivacyOptionInfoType {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
