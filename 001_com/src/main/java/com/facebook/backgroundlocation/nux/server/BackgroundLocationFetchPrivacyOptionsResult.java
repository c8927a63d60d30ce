/*
 * Holds the fetched privacy options as one ImmutableList; the getter hands back that same list,
 * and callers cannot change it because the list type allows no changes.
 */
package com.facebook.backgroundlocation.nux.server;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.google.common.collect.ImmutableList;

/**
 * The audiences the viewer can share their location with.
 */
public class BackgroundLocationFetchPrivacyOptionsResult {
  private final ImmutableList<GraphQLPrivacyOption> privacyOptions;

  public BackgroundLocationFetchPrivacyOptionsResult(
      ImmutableList<GraphQLPrivacyOption> privacyOptions) {
    this.privacyOptions = privacyOptions;
  }

  public ImmutableList<GraphQLPrivacyOption> getPrivacyOptions() {
    return privacyOptions;
  }
}
