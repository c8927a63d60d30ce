package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * One audience a post can have, with the fields the privacy fragments ask for
 * (PrivacyOptionFields, PrivacyOptionFieldsForComposer); legacyGraphApiPrivacyJson is the value
 * that is sent back to set it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLPrivacyOption {
  @JsonProperty("label")
  public final String label;

  @JsonProperty("icon_image")
  public final GraphQLImage iconImage;

  @JsonProperty("legacy_graph_api_privacy_json")
  public final String legacyGraphApiPrivacyJson;

  @JsonProperty("included_members")
  public final List<GraphQLPrivacyAudienceMember> includedMembers;

  @JsonProperty("excluded_members")
  public final List<GraphQLPrivacyAudienceMember> excludedMembers;

  @JsonProperty("current_tag_expansion")
  public final String currentTagExpansion;

  @JsonProperty("tag_expansion_options")
  public final List<String> tagExpansionOptions;

  /** An audience the viewer put together by hand (chosen people) rather than a preset one. */
  @JsonProperty("is_manual_privacy")
  public final boolean isManualPrivacy;

  public GraphQLPrivacyOption() {
    this.label = null;
    this.iconImage = null;
    this.legacyGraphApiPrivacyJson = null;
    this.includedMembers = ImmutableList.of();
    this.excludedMembers = ImmutableList.of();
    this.currentTagExpansion = null;
    this.tagExpansionOptions = ImmutableList.of();
    this.isManualPrivacy = false;
  }
}
