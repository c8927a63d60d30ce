package com.facebook.fbui.viewdescriptionbuilder;

import com.facebook.inject.AbstractLibraryModule;

/** The view description builder module the news feed requires: no built code asks the injector for anything of it. */
public class ViewDescriptionBuilderModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
