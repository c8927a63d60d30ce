package com.facebook.ipc.photos;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The photos IPC module the photo modules require; it binds nothing the built code asks for.
 */
public class PhotosIpcModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
