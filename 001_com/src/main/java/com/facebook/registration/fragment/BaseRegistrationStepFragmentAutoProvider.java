/*
 * Fills a registration step fragment from the injector: the given object must be a
 * BaseRegistrationStepFragment, and its inject receives the BlueServiceOperationFactory that
 * DefaultBlueServiceOperationFactory returns for this provider.
 */
package com.facebook.registration.fragment;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractComponentProvider;

public final class BaseRegistrationStepFragmentAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object instance) {
    ((BaseRegistrationStepFragment) instance).inject(
        (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(this));
  }
}
