/*
 * Declares the one gatekeeper name this module reads so the gatekeeper framework knows to fetch
 * it; the constant is package-visible so code in this package can share it.
 */
package com.facebook.ui.media.cache;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers the media caches read.
 */
public class MediaCacheModuleGatekeeperSetProvider implements GatekeeperSetProvider {
  static final String CACHE_ERROR_LOGGING = "android_media_cache_error_logging";

  @Inject
  public MediaCacheModuleGatekeeperSetProvider() {}

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(CACHE_ERROR_LOGGING);
  }
}
