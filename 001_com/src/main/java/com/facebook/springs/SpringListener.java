package com.facebook.springs;

/**
 * Hears a spring move.
 */
public interface SpringListener {
  void onSpringUpdate(Spring spring);

  void onSpringAtRest(Spring spring);
}
