/*
 * The initializer takes no constructor arguments, so get needs nothing from the injector and
 * returns a new one on each call.
 */
package com.facebook.people.intent;

import com.facebook.inject.AbstractProvider;

/** Builds a PeopleFragmentFactoryInitializer. */
public class PeopleFragmentFactoryInitializerAutoProvider extends AbstractProvider<PeopleFragmentFactoryInitializer> {
  @Override
  public PeopleFragmentFactoryInitializer get() {
    return new PeopleFragmentFactoryInitializer();
  }
}
