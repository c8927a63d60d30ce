/*
 * Gives the injection framework a new ConsumptionPhotoCache on each get() call; no dependencies
 * are needed.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.inject.AbstractProvider;

public final class ConsumptionPhotoCacheAutoProvider extends AbstractProvider
{

  @Override
  public final Object get()
  {
    return newInstance();
  }

  private static ConsumptionPhotoCache newInstance()
  {
    return new ConsumptionPhotoCache();
  }
}
