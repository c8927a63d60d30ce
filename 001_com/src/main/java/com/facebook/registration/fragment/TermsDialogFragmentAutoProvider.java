package com.facebook.registration.fragment;

import com.facebook.inject.AbstractComponentProvider;

/** The terms dialog takes nothing from the injector. */
public final class TermsDialogFragmentAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object instance) {
  }
}
