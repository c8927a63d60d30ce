package com.facebook.facerec.module;

import com.facebook.inject.AbstractLibraryModule;

/** The face recognition module the consumption gallery requires: no built code asks the injector for anything of it. */
public class FaceRecognitionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
