/*
 * Logs an event for a megaphone by starting an fbservice operation that carries the megaphone's
 * cache id and the event name. The started operation's result is dropped, so callers learn nothing
 * of success or failure. getInstance builds a new logger on each call.
 */
package com.facebook.megaphone.logger;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.graphql.model.GraphQLMegaphone;
import com.facebook.inject.InjectorLike;
import com.facebook.megaphone.api.LogMegaphoneParams;
import com.facebook.megaphone.api.MegaphoneServiceHandler;

import javax.inject.Inject;
import javax.inject.Provider;

public class MegaphoneLogger {
  private final Provider<BlueServiceOperationFactory> operationFactoryProvider;

  private static MegaphoneLogger createInstance(InjectorLike injector) {
    return new MegaphoneLogger(injector.getProvider(BlueServiceOperationFactory.class));
  }

  public static MegaphoneLogger getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public MegaphoneLogger(Provider<BlueServiceOperationFactory> operationFactoryProvider) {
    this.operationFactoryProvider = operationFactoryProvider;
  }

  public final void logMegaphone(GraphQLMegaphone megaphone, String event) {
    LogMegaphoneParams params = new LogMegaphoneParams(megaphone.cacheId, event);
    Bundle parameters = new Bundle();
    parameters.putParcelable("logMegaphoneParams", params);
    // A factory is taken from the provider on each call rather than once at construction.
    operationFactoryProvider.get()
        .newOperation(MegaphoneServiceHandler.LOG_MEGAPHONE, parameters)
        .start();
  }
}
