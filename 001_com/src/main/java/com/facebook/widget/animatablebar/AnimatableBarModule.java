package com.facebook.widget.animatablebar;

import com.facebook.inject.AbstractLibraryModule;

/** Bars that scroll away with a list; their controller is built on request. */
public class AnimatableBarModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
