/*
 * Builds a new NotificationsQuickExperimentSpecificationHolder on every get call; the holder takes
 * no dependencies, so nothing is looked up from the injector.
 */
package com.facebook.notifications.abtest;

import com.facebook.inject.AbstractProvider;

public final class NotificationsQuickExperimentSpecificationHolderAutoProvider extends AbstractProvider
{
  @Override
  public final Object get()
  {
    return createInstance();
  }

  public final NotificationsQuickExperimentSpecificationHolder createInstance()
  {
    return new NotificationsQuickExperimentSpecificationHolder();
  }
}
