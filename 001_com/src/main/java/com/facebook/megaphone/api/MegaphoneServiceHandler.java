/*
 * Runs the two megaphone operations on the service queue. handleOperation picks by operation type
 * and pulls the matching Parcelable from the operation's bundle. It runs the matching API method
 * through a SingleMethodRunner taken from its provider on each call, and wraps the result as a
 * success. Any other type throws IllegalArgumentException.
 */
package com.facebook.megaphone.api;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.protocol.SingleMethodRunner;

import javax.inject.Provider;

/** Fetches megaphones and logs what happens to them. */
public class MegaphoneServiceHandler implements BlueServiceHandler {
  /**
   * MegaphoneModule registers both types with the MegaphoneQueue, whose bound handler is this
   * class, so operations of these names reach handleOperation.
   */
  public static final OperationType FETCH_MEGAPHONE = new OperationType("fetch_megaphone");
  public static final OperationType LOG_MEGAPHONE = new OperationType("log_megaphone");

  private final Provider<SingleMethodRunner> singleMethodRunner;
  private final FetchMegaphoneMethod fetchMegaphoneMethod;
  private final LogMegaphoneMethod logMegaphoneMethod;

  public MegaphoneServiceHandler(Provider<SingleMethodRunner> singleMethodRunner,
      FetchMegaphoneMethod fetchMegaphoneMethod, LogMegaphoneMethod logMegaphoneMethod) {
    this.singleMethodRunner = singleMethodRunner;
    this.fetchMegaphoneMethod = fetchMegaphoneMethod;
    this.logMegaphoneMethod = logMegaphoneMethod;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    if (FETCH_MEGAPHONE.equals(params.getType())) {
      // The caller must put the params under "fetchMegaphoneParams"; getParcelable returns null
      // when the key is absent.
      FetchMegaphoneParams fetchParams = params.getBundle().getParcelable("fetchMegaphoneParams");
      return OperationResult.forSuccess(
          singleMethodRunner.get().runMethod(fetchMegaphoneMethod, fetchParams));
    } else if (LOG_MEGAPHONE.equals(params.getType())) {
      // Likewise, the params must be under "logMegaphoneParams".
      LogMegaphoneParams logParams = params.getBundle().getParcelable("logMegaphoneParams");
      return OperationResult.forSuccess(
          singleMethodRunner.get().runMethod(logMegaphoneMethod, logParams));
    }
    throw new IllegalArgumentException("Unknown operation type: " + params.getType());
  }
}
