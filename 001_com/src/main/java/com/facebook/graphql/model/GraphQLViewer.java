package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user who is signed in, as the composer's privacy query reads it: the audiences a new post
 * can have (composer_privacy_options).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLViewer {
  @JsonProperty("composer_privacy_options")
  public final GraphQLPrivacyOptionsConnection composerPrivacyOptions;

  public GraphQLViewer() {
    this.composerPrivacyOptions = null;
  }
}
