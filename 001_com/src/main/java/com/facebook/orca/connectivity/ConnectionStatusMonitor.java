package com.facebook.orca.connectivity;

import javax.inject.Inject;

/** Follows whether messaging is connected. */
public class ConnectionStatusMonitor {
  @Inject
  public ConnectionStatusMonitor() {
  }
}
