package com.facebook.inject;

/**
 * A unit of bindings. The injector hands each module a Binder to fill, once, and calls init with
 * the finished injector.
 */
public interface Module {
  void configure(Binder binder);

  void init(FbInjector injector);
}
