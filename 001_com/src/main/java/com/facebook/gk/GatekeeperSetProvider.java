package com.facebook.gk;

import com.google.common.collect.ImmutableSet;

/** Names the gatekeepers a module reads, so their values get fetched and kept. */
public interface GatekeeperSetProvider {
  ImmutableSet<String> getGatekeepers();
}
