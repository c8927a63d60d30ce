/*
 * Supplies the injector with a new ImageFetchQuickExperimentsSpecificationHolder on each get()
 * call; the holder takes no dependencies, so nothing is looked up.
 */
package com.facebook.ui.media.fetch.experiments;

import com.facebook.inject.AbstractProvider;

/**
 * Provides instances of {@link ImageFetchQuickExperimentsSpecificationHolder}.
 */
public final class ImageFetchQuickExperimentsSpecificationHolderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createHolder();
  }

  private static ImageFetchQuickExperimentsSpecificationHolder createHolder() {
      return new ImageFetchQuickExperimentsSpecificationHolder();
  }
}
