package com.facebook.analytics;

/** How the viewer saved or unsaved an item, as the save operation reports it. */
public enum CurationMechanism {
  TOGGLE_BUTTON;

  @Override
  public String toString() {
    return name().toLowerCase();
  }
}
