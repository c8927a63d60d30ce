package com.facebook.ufiservices.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/** The gatekeepers the UFI services module reads. */
public class UfiServicesGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public UfiServicesGatekeeperSetProvider() {}

  @Override
  public final ImmutableSet<String> getGatekeeperNames() {
    // The names UFIServicesModule binds its comment flags to.
    return ImmutableSet.of("fbandroid_new_comment_editing", "fbandroid_photo_comments");
  }
}
