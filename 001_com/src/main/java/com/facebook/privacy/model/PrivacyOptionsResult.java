package com.facebook.privacy.model;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * The privacy options offered, in the server's order, and the one now selected (null when none
 * is marked selected).
 */
public class PrivacyOptionsResult {
  public final ImmutableList<GraphQLPrivacyOption> privacyOptions;
  @Nullable public final GraphQLPrivacyOption selectedPrivacyOption;

  public PrivacyOptionsResult(ImmutableList<GraphQLPrivacyOption> privacyOptions,
      @Nullable GraphQLPrivacyOption selectedPrivacyOption) {
    this.privacyOptions = privacyOptions;
    this.selectedPrivacyOption = selectedPrivacyOption;
  }
}
