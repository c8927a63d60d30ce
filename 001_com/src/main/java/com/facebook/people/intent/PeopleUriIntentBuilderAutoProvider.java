/*
 * Nothing comes from the injector, and each get makes a separate builder.
 */
package com.facebook.people.intent;

import com.facebook.inject.AbstractProvider;

/** Builds a PeopleUriIntentBuilder. */
public class PeopleUriIntentBuilderAutoProvider extends AbstractProvider<PeopleUriIntentBuilder> {
  @Override
  public PeopleUriIntentBuilder get() {
    return new PeopleUriIntentBuilder();
  }
}
