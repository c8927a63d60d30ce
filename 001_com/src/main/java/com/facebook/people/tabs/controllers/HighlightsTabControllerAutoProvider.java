package com.facebook.people.tabs.controllers;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a HighlightsTabController made elsewhere; it takes nothing from the injector. */
public class HighlightsTabControllerAutoProvider extends AbstractComponentProvider<HighlightsTabController> {
  @Override
  public void injectComponent(HighlightsTabController instance) {
  }
}
