/*
 * A privacy option reached as an edge, with its enabled flag and info type.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLPrivacyOptionInfoType;

public interface PrivacyOptionsEdge {
  public boolean isEnabled();

  public GraphQLPrivacyOption getPrivacyOption();

  public GraphQLPrivacyOptionInfoType getInfoType();
}
