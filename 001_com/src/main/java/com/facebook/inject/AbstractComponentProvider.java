package com.facebook.inject;

/**
 * Fills the fields of a component (an Activity, Fragment or View) that the injector did not
 * build. Subclasses override injectComponent, injectMembers or inject.
 */
public abstract class AbstractComponentProvider<T> extends AbstractProvider<T> {

  public void injectComponent(T component) {
    injectMembers(component);
  }

  public void injectMembers(T component) {
    inject(component);
  }

  public void inject(T component) {
  }
}
