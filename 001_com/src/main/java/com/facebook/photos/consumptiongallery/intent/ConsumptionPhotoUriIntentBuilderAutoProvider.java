/*
 * Hands out a new ConsumptionPhotoUriIntentBuilder on each call to get; it keeps no state.
 */
package com.facebook.photos.consumptiongallery.intent;

import com.facebook.inject.AbstractProvider;

public final class ConsumptionPhotoUriIntentBuilderAutoProvider extends AbstractProvider
{

  @Override
  public final Object get()
  {
    return new ConsumptionPhotoUriIntentBuilder();
  }
}
