/*
 * Serves both tagging operation types with one server method. handleOperation checks the type,
 * packs the bundle's name and a friends-of-friends flag into the method's params, and runs the
 * method. The method's return value becomes the successful result unchanged.
 */
package com.facebook.tagging.server;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.tagging.graphql.FetchTaggingSuggestionsMethod;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The tagging queue's operations: the friends whose name matches the bundle's "name" (primary),
 * and the friends of friends whose name matches it (secondary). A failed call throws, and the
 * queue reports it as the operation's error.
 */
public class TaggingServiceHandler implements BlueServiceHandler {
  public static final OperationType PRIMARY_OPERATION_TYPE =
      new OperationType("fetch_tagging_suggestions");
  public static final OperationType SECONDARY_OPERATION_TYPE =
      new OperationType("fetch_fof_tagging_suggestions");

  private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
  private final FetchTaggingSuggestionsMethod fetchTaggingSuggestionsMethod;

  @Inject
  public TaggingServiceHandler(Provider<SingleMethodRunner> singleMethodRunnerProvider,
      FetchTaggingSuggestionsMethod fetchTaggingSuggestionsMethod) {
    this.singleMethodRunnerProvider = singleMethodRunnerProvider;
    this.fetchTaggingSuggestionsMethod = fetchTaggingSuggestionsMethod;
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    OperationType type = params.getType();
    // Any other type reaching this handler throws IllegalArgumentException before a request is
    // made.
    if (!PRIMARY_OPERATION_TYPE.equals(type) && !SECONDARY_OPERATION_TYPE.equals(type)) {
      throw new IllegalArgumentException("Unknown type: " + type);
    }
    // The flag is true only for the secondary type; a bundle without "name" passes null on.
    FetchTaggingSuggestionsMethod.Params methodParams = new FetchTaggingSuggestionsMethod.Params(
        params.getBundle().getString("name"), SECONDARY_OPERATION_TYPE.equals(type));
    // The runner is taken from its provider on every call, not kept in a field.
    return OperationResult.forSuccess(
        singleMethodRunnerProvider.get().runMethod(fetchTaggingSuggestionsMethod, methodParams));
  }
}
