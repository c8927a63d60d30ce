package com.facebook.apptab.ui;

/** What happens to a tab's fragment when another tab is chosen. */
public enum FragmentRecycleStrategy {
  /** Detached: its views are dropped and made again on return. */
  DETACH_ON_SWITCH,
  /** Hidden: its views stay. */
  HIDE_ON_SWITCH
}
