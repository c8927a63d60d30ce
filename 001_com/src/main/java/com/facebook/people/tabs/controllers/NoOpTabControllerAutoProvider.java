package com.facebook.people.tabs.controllers;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a NoOpTabController made elsewhere; it takes nothing from the injector. */
public class NoOpTabControllerAutoProvider extends AbstractComponentProvider<NoOpTabController> {
  @Override
  public void injectComponent(NoOpTabController instance) {
  }
}
