package com.facebook.gk;

import com.google.common.collect.ImmutableSet;

/**
 * Names the gatekeepers read before anyone is logged in (sessionless), so their values get fetched
 * and kept.
 */
public interface SessionlessGatekeeperSetProvider {
  ImmutableSet<String> getGatekeepers();
}
