/*
 * Hands a fixed set of two gatekeeper names to whatever collects GatekeeperSetProviders; every
 * call returns the same immutable contents.
 */
package com.facebook.cache;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class CacheModuleGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public CacheModuleGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(
        "fbandroid_disk_cache_manager_trimming_enabled",
        "fbandroid_disk_cache_blog_wtf_write_error");
  }
}
