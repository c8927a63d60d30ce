/*
 * Lets a caller make every binding of a dependency visible.
 */
package com.facebook.inject.binder;

public interface LinkedModuleBuilder {
  void withAllBindings();
}
