package com.facebook.registration.activity;

import com.facebook.inject.AbstractComponentProvider;

/** The registration screen takes nothing from the injector; its steps do. */
public final class NewAccountRegistrationActivityAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object instance) {
  }
}
