/*
 * Declares the single gatekeeper name the debug-logging code depends on;
 * IsDebugLogsEnabledProvider builds its preference key from the same string.
 */
package com.facebook.common.diagnostics;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

public class DiagnosticsGatekeeperSetProvider implements GatekeeperSetProvider {
  private static final String DEBUG_LOGS_DEFAULTED_ON = "debug_logs_defaulted_on_android";

  @Inject
  public DiagnosticsGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeeperNames() {
    return ImmutableSet.of(DEBUG_LOGS_DEFAULTED_ON);
  }
}
