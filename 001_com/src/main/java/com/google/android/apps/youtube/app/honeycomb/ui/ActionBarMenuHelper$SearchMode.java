/*
 * Modes the search menu helpers use to decide how the search entry appears.
 */
package com.google.android.apps.youtube.app.honeycomb.ui;

public enum ActionBarMenuHelper$SearchMode {
  DISABLED, ICONIFIED, EXPANDED, CUSTOM;
}
