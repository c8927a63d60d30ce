/*
 * Each get call builds a new PhotosFuturesGenerator; no instance is shared between calls.
 */
package com.facebook.photos.futures;

import com.facebook.inject.AbstractProvider;

public final class PhotosFuturesGeneratorAutoProvider extends AbstractProvider<PhotosFuturesGenerator> {
  @Override
  public final PhotosFuturesGenerator get() {
    return new PhotosFuturesGenerator();
  }
}
