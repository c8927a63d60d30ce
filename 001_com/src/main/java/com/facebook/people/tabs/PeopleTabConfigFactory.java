package com.facebook.people.tabs;

import com.facebook.inject.InjectorLike;

/** Makes the people screen's tab configurations. */
public class PeopleTabConfigFactory {
  public static PeopleTabConfigFactory getInstance(InjectorLike injector) {
    return new PeopleTabConfigFactory();
  }
}
