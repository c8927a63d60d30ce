package com.facebook.orca.banner;

import javax.inject.Inject;

/** The banner that tells of a lost connection. */
public class ConnectionStatusNotification {
  @Inject
  public ConnectionStatusNotification() {
  }
}
