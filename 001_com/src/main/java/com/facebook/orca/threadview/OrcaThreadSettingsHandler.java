/*
 * Holds one shared ThreadSettingsHandler, and getInstance always returns that same object.
 */
package com.facebook.orca.threadview;

/** Messenger's thread settings handler. */
public class OrcaThreadSettingsHandler implements ThreadSettingsHandler {
  private static final OrcaThreadSettingsHandler INSTANCE = new OrcaThreadSettingsHandler();

  public static OrcaThreadSettingsHandler getInstance() {
    return INSTANCE;
  }
}
