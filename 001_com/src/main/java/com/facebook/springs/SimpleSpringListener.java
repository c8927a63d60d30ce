package com.facebook.springs;

/**
 * A SpringListener that does nothing; subclasses override what they need.
 */
public class SimpleSpringListener implements SpringListener {
  @Override
  public void onSpringUpdate(Spring spring) {
  }

  @Override
  public void onSpringAtRest(Spring spring) {
  }
}
