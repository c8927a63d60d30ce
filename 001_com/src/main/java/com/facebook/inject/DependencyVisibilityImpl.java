/*
 * A flag that starts false and that only setAllBindingsVisible can change, to true.
 */
package com.facebook.inject;

public class DependencyVisibilityImpl implements DependencyVisibility {
  private boolean allBindingsVisible;

  public void setAllBindingsVisible() {
    allBindingsVisible = true;
  }

  @Override
  public boolean areAllBindingsVisible() {
    return allBindingsVisible;
  }
}
