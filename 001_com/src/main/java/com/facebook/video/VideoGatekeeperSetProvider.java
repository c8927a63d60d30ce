package com.facebook.video;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/** The video players' gatekeeper names: none are read yet. */
public class VideoGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public VideoGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}
