/*
 * Wraps the BlueServiceOperationFactory that gifts operations run through; getInstance builds a
 * new client on each call from the injector's default factory.
 */
package com.facebook.gifts.lib;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.InjectorLike;

/** Runs the gifts operations (GiftsServiceHandler's types) for the gifts screens. */
public class GiftsClient {
  private final BlueServiceOperationFactory operationFactory;

  public GiftsClient(BlueServiceOperationFactory operationFactory) {
    this.operationFactory = operationFactory;
  }

  public static GiftsClient getInstance(InjectorLike injector) {
    return new GiftsClient(DefaultBlueServiceOperationFactory.getInstance(injector));
  }
}
