/*
 * Supplies a LocationPingDialogFragment with its service operation factory: injectComponent casts
 * the given object to that fragment and passes it the BlueServiceOperationFactory looked up by
 * class.
 */
package com.facebook.friendsnearby.ui;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.inject.AbstractComponentProvider;

/** Injects a LocationPingDialogFragment. */
public final class LocationPingDialogFragmentAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object object) {
    ((LocationPingDialogFragment) object).inject(
        (BlueServiceOperationFactory) getInstance(BlueServiceOperationFactory.class));
  }
}
