package com.facebook.bitmaps;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;

/**
 * Binds the native image libraries and the resizing mode they allow.
 */
public class BitmapsModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    bind(ImageResizingMode.class).toProvider(new AbstractProvider<ImageResizingMode>() {
      @Override
      public ImageResizingMode get() {
        return getInstance(NativeImageLibraries.class).isLoaded()
            ? ImageResizingMode.NATIVE : ImageResizingMode.JAVA;
      }
    });
  }
}
