package com.facebook.people.tabs;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PeopleTabFragment made elsewhere; it takes nothing from the injector. */
public class PeopleTabFragmentAutoProvider extends AbstractComponentProvider<PeopleTabFragment> {
  @Override
  public void injectComponent(PeopleTabFragment instance) {
  }
}
