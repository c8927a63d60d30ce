package com.facebook.people.tabs.controllers;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a AllTabController made elsewhere; it takes nothing from the injector. */
public class AllTabControllerAutoProvider extends AbstractComponentProvider<AllTabController> {
  @Override
  public void injectComponent(AllTabController instance) {
  }
}
