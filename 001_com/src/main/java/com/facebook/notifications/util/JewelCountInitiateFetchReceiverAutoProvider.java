/*
 * Injects the receiver with the default BlueServiceOperationFactory, cast to the interface type
 * that the receiver's inject method takes.
 */
package com.facebook.notifications.util;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractComponentProvider;

public final class JewelCountInitiateFetchReceiverAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object instance) {
    ((JewelCountInitiateFetchReceiver) instance).inject(
        (BlueServiceOperationFactory) DefaultBlueServiceOperationFactory.getInstance(this));
  }
}
