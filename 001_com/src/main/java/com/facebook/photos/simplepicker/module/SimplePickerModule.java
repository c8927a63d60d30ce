package com.facebook.photos.simplepicker.module;

import com.facebook.inject.AbstractLibraryModule;

/** The simple media picker: no built code asks the injector for anything of it. */
public class SimplePickerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
