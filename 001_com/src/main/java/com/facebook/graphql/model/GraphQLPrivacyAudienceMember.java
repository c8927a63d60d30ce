package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A person or list that a privacy option includes or excludes (PrivacyAudienceMember {id,name}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLPrivacyAudienceMember {
  @JsonProperty("id")
  public final String id;

  @JsonProperty("name")
  public final String name;

  public GraphQLPrivacyAudienceMember() {
    this.id = null;
    this.name = null;
  }
}
