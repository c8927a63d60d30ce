/*
 * Binds the operation factory to a provider that returns the process-wide default factory, which
 * is rebuilt only when the application injector changes. It also declares the queue-hook
 * multibinding that the factory reads on every operation it runs.
 */
package com.facebook.fbservice.module;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.service.BlueServiceQueueHook;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;

/**
 * The operation framework: the factory that starts operations, and the (possibly empty) set of
 * queue hooks.
 */
public class BlueServiceModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(BlueServiceOperationFactory.class)
        .toProvider(new AbstractProvider<BlueServiceOperationFactory>() {
          @Override
          public BlueServiceOperationFactory get() {
            return DefaultBlueServiceOperationFactory.getInstance(this);
          }
        });
    declareMultiBinding(BlueServiceQueueHook.class);
  }
}
