package com.google.android.apps.youtube.app.uilib;

/**
 * Hears how an image load into a presenter's view ends. The loaded image replaces the
 * placeholder background, which its implementers name clearBackground or clearHighlight (each
 * overrides one; the two call each other); a failed load puts the placeholder back.
 */
public interface ItemBinder {

  default void clearBackground() {
    clearHighlight();
  }

  default void clearHighlight() {
    clearBackground();
  }

  default void setDefaultBackground() {}
}
