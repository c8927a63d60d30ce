/*
 * Dispatches on the operation type to one shared fetch path. That path pulls the
 * FetchInterstitialsParams parcel from the operation's bundle, under a key chosen by type, and
 * runs the fetch method through a single-method runner. The plain fetch returns the result list
 * itself, while the update returns only its size. Any other operation type is refused with an
 * exception.
 */
package com.facebook.interstitial.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.interstitial.api.FetchInterstitialResult;
import com.facebook.interstitial.api.FetchInterstitialsMethod;
import com.facebook.interstitial.api.FetchInterstitialsParams;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Fetches interstitials: the fetch answers the fetched rows; the update (also named
 * fetch-and-update) fetches them so that the manager hands their data to their controllers, and
 * answers how many came. Each reads its FetchInterstitialsParams from the operation's bundle.
 */
public class InterstitialServiceHandler implements BlueServiceHandler {
  public static final OperationType FETCH_INTERSTITIALS_OPERATION =
      new OperationType("fetch_interstitials");
  public static final OperationType UPDATE_INTERSTITIALS_OPERATION =
      new OperationType("fetch_and_update_interstitials");
  /**
   * Same object as UPDATE_INTERSTITIALS_OPERATION, so either name matches in handleOperation.
   */
  public static final OperationType fetchAndUpdateInterstitialsType =
      UPDATE_INTERSTITIALS_OPERATION;

  static final String FETCH_PARAMS = "fetchInterstitialsParams";
  /**
   * Callers of the update operation must store their params under this key, not FETCH_PARAMS,
   * because the key is picked by operation type.
   */
  static final String FETCH_AND_UPDATE_PARAMS = "fetchAndUpdateInterstitialsParams";

  private final Provider<SingleMethodRunner> singleMethodRunner;
  private final FetchInterstitialsMethod fetchInterstitialsMethod;

  @Inject
  public InterstitialServiceHandler(Provider<SingleMethodRunner> singleMethodRunner,
      FetchInterstitialsMethod fetchInterstitialsMethod) {
    this.singleMethodRunner = singleMethodRunner;
    this.fetchInterstitialsMethod = fetchInterstitialsMethod;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    OperationType type = params.getType();
    if (FETCH_INTERSTITIALS_OPERATION.equals(type)) {
      return OperationResult.forSuccess(fetch(params, FETCH_PARAMS));
    } else if (UPDATE_INTERSTITIALS_OPERATION.equals(type)) {
      // The count is boxed into an Integer. For example, three returned rows give a success result
      // holding 3.
      return OperationResult.forSuccess(fetch(params, FETCH_AND_UPDATE_PARAMS).size());
    }
    throw new IllegalArgumentException("Unknown operation type: " + type);
  }

  private ArrayList<FetchInterstitialResult> fetch(OperationParams params, String key) {
    FetchInterstitialsParams fetchParams = params.getBundle().getParcelable(key);
    // A runner is taken from the provider on every call rather than being held in a field.
    return singleMethodRunner.get().runMethod(fetchInterstitialsMethod, fetchParams);
  }
}
