/*
 * Writes the builder's one choice, that all bindings are visible, into the
 * DependencyVisibilityImpl it was made with. getBuilder returns this same object.
 */
package com.facebook.inject.binder;

import com.facebook.inject.DependencyVisibilityImpl;

public class LinkedModuleBuilderImpl implements LinkedModuleBuilder {
  private final DependencyVisibilityImpl visibility;

  public LinkedModuleBuilderImpl(DependencyVisibilityImpl visibility) {
    this.visibility = visibility;
  }

  public LinkedModuleBuilder getBuilder() {
    return this;
  }

  @Override
  public void withAllBindings() {
    visibility.setAllBindingsVisible();
  }
}
