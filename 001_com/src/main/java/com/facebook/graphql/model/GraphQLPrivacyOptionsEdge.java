package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An edge of a story's (PrivacyOptionsContentEdge) or the composer's (PrivacyOptionsComposerEdge)
 * privacy options: the option, whether it is the one now set, its type and, for the composer,
 * whether it is a primary choice.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLPrivacyOptionsEdge {
  @JsonProperty("is_primary")
  public final boolean isPrimary;

  @JsonProperty("is_currently_selected")
  public final boolean isCurrentlySelected;

  @JsonProperty("option_type")
  public final String optionType;

  @JsonProperty("node")
  public final GraphQLPrivacyOption node;

  public GraphQLPrivacyOptionsEdge() {
    this.isPrimary = false;
    this.isCurrentlySelected = false;
    this.optionType = null;
    this.node = null;
  }
}
