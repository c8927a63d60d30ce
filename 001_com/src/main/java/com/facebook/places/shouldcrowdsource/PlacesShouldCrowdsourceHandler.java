/*
 * Runs the "PlacesShouldCrowdsource" service operation. It reads a long from the operation's
 * bundle, passes it to the injected crowdsource method through a SingleMethodRunner taken from the
 * provider on each call, and returns the result as a successful OperationResult.
 */
package com.facebook.places.shouldcrowdsource;

import android.os.Bundle;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.inject.ContextScoped;

import javax.inject.Inject;
import javax.inject.Provider;

@ContextScoped
class PlacesShouldCrowdsourceHandler implements BlueServiceHandler {
  /**
   * Operations are matched against this exact instance, so callers must submit this static object.
   */
  public static final OperationType operationType = new OperationType("PlacesShouldCrowdsource");
  private final PlacesShouldCrowdsourceMethod shouldCrowdsourceMethod;
  private final Provider<SingleMethodRunner> singleMethodRunnerProvider;

  @Inject
  public PlacesShouldCrowdsourceHandler(Provider<SingleMethodRunner> singleMethodRunnerProvider,
                                        PlacesShouldCrowdsourceMethod shouldCrowdsourceMethod) {
    this.singleMethodRunnerProvider = singleMethodRunnerProvider;
    this.shouldCrowdsourceMethod = shouldCrowdsourceMethod;
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    // The check uses reference comparison, not equals, so a separately built OperationType with
    // the same name still throws.
    if (params.getType() != operationType) {
      throw new RuntimeException("unknown type");
    }

    Bundle parameters = params.getBundle();
    // Bundle.getLong returns 0 when the key is missing, so an absent parameter reaches the method
    // as 0, not null.
    Long guid = parameters.getLong("PlacesShouldCrowdsource_param_key");

    // run the method
    PlacesShouldCrowdsourceResult result =
        (PlacesShouldCrowdsourceResult) singleMethodRunnerProvider.get().runMethod(
          shouldCrowdsourceMethod, guid);

    // return success to the caller
    return OperationResult.forSuccess(result);
  }
}
