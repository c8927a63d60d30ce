/*
 * Reports one gatekeeper name, fixed in the static initializer, as an immutable set that every
 * instance shares and returns unchanged from getGatekeeperNames().
 */
package com.facebook.ui.media.fetch.gk;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 *  A set of gatekeepers to expose for clients.
 */
public class MediaDownloaderGatekeeperSetProvider implements GatekeeperSetProvider {
  private final static ImmutableSet<String> gatekeepers;

  static {
    gatekeepers = ImmutableSet.of(
        "android_media_perform_retries"
    );
  }

  @Inject
  public MediaDownloaderGatekeeperSetProvider() {}

  @Override
  public final ImmutableSet<String> getGatekeeperNames() {
    return gatekeepers;
  }
}
