/*
 * Injection provider for the experiment holder; get() simply delegates to createInstance(), which
 * builds a new holder each time it is called.
 */
package com.facebook.photos.mediapicker.experiment;

import com.facebook.inject.AbstractProvider;

public final class MediaPickerQuickExperimentSpecificationHolderAutoProvider extends AbstractProvider
{
  @Override
  public final Object get()
  {
    return createInstance();
  }

  public final MediaPickerQuickExperimentSpecificationHolder createInstance()
  {
    return new MediaPickerQuickExperimentSpecificationHolder();
  }
}
