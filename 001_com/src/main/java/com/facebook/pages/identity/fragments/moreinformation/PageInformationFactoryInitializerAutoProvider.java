/*
 * Provider that builds the more-information factory initializer with its no-argument constructor,
 * using nothing from the injector.
 */
package com.facebook.pages.identity.fragments.moreinformation;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageInformationFactoryInitializer on each get. */
public final class PageInformationFactoryInitializerAutoProvider extends AbstractProvider<PageInformationFactoryInitializer> {
  @Override
  public final PageInformationFactoryInitializer get() {
    // The initializer carries no state, so fresh instances are interchangeable.
    return new PageInformationFactoryInitializer();
  }
}
