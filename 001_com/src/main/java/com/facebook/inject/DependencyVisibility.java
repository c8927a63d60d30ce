package com.facebook.inject;

/**
 * How much of a module a dependent module sees.
 */
public interface DependencyVisibility {
  boolean areAllBindingsVisible();
}
