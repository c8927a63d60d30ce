package com.facebook.gk;

import com.google.common.collect.ImmutableSet;

/**
 * Names the gatekeepers a module reads, so their values get fetched and kept. Implementations
 * override one of the two names.
 */
public interface GatekeeperSetProvider {
  default ImmutableSet<String> getGatekeepers() {
    return getGatekeeperNames();
  }

  default ImmutableSet<String> getGatekeeperNames() {
    return getGatekeepers();
  }
}
