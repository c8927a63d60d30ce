package com.facebook.facerec.module;

import com.facebook.inject.AbstractLibraryModule;

/** The module of face recognition (tag suggestions on photos); no file holds its parts, nothing is bound. */
/** The face recognition module the consumption gallery requires: no built code asks the injector for anything of it. */
public class FaceRecognitionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
