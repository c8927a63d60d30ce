package com.facebook.widget.text;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The text widgets' module; it binds nothing the built code asks for.
 */
public class WidgetTextModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
