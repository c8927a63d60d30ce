package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A story's privacy: the options it can be set to (privacy_options).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLPrivacyScope {
  @JsonProperty("privacy_options")
  public final GraphQLPrivacyOptionsConnection privacyOptions;

  public GraphQLPrivacyScope() {
    this.privacyOptions = null;
  }
}
