/*
 * Routes BlueService operations by their OperationType to one of three network methods, running
 * each through a SingleMethodRunner obtained from the provider on every call. handleOperation
 * compares the incoming type against the three static constants, and the matching private helper
 * reads its params Parcelable from the operation's Bundle under a fixed key, runs the method and
 * turns the outcome into an OperationResult. Fetch results come back as a Parcelable payload,
 * while ping and delete results are Booleans mapped to plain success or to API_ERROR.
 */
package com.facebook.friendsnearby.server;

import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.protocol.SingleMethodRunner;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * A {@link BlueServiceHandler} which handles operations related to fetching friends nearby,
 * sending location pings and deleting them.
 */
@Singleton
public class FriendsNearbyServiceHandler implements BlueServiceHandler {

  /**
   * {link OperationType} used for BlueService operation for fetching friends nearby.
   */
  public static final OperationType fetchFriendsNearbyOperation = new OperationType(
      "fetch_friends_nearby");

  /**
   * {link OperationType} used for BlueService operation for a location ping.
   */
  public static final OperationType locationPingOperation = new OperationType("location_ping");

  /**
   * {link OperationType} used for BlueService operation for deleting a location ping.
   */
  public static final OperationType deletePingOperation = new OperationType("delete_ping");

  /**
   * Kept as a provider rather than a runner, so each operation asks for its runner at the moment
   * it runs.
   */
  private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
  private final FetchFriendsNearbyMethod fetchFriendsNearbyMethod;
  private final LocationPingMethod locationPingMethod;
  private final LocationPingDeleteMethod locationPingDeleteMethod;

  @Inject
  public FriendsNearbyServiceHandler(
      Provider<SingleMethodRunner> singleMethodRunnerProvider,
      FetchFriendsNearbyMethod fetchFriendsNearbyMethod,
      LocationPingMethod locationPingMethod,
      LocationPingDeleteMethod locationPingDeleteMethod) {
    this.singleMethodRunnerProvider = singleMethodRunnerProvider;
    this.fetchFriendsNearbyMethod = fetchFriendsNearbyMethod;
    this.locationPingMethod = locationPingMethod;
    this.locationPingDeleteMethod = locationPingDeleteMethod;
  }

  @Override
  public final OperationResult handleOperation(OperationParams operationParams) {
    OperationType type = operationParams.getType();

    if (fetchFriendsNearbyOperation.equals(type)) {
      return fetchFriendsNearby(operationParams);
    } else if (locationPingOperation.equals(type)) {
      return locationPing(operationParams);
    } else if (deletePingOperation.equals(type)) {
      return deleteLocationPing(operationParams);
    } else {
      // Types other than the three constants throw here instead of producing an error
      // OperationResult.
      throw new IllegalArgumentException("unknown operation type: " + type);
    }
  }

  private OperationResult fetchFriendsNearby(OperationParams operationParams) {
    Bundle params = operationParams.getParameters();
    // The key must match the one the caller used when filling the Bundle; a missing key gives
    // null, which is handed to the runner unchanged.
    FetchFriendsNearbyParams friendsNearbyParams =
        (FetchFriendsNearbyParams) params.getParcelable("friendsNearbyParams");
    // The runner returns Object, so the cast lets the fetch result be stored in the
    // OperationResult; any non-Parcelable return would throw ClassCastException here.
    Parcelable result = (Parcelable) singleMethodRunnerProvider.get()
        .runMethod(fetchFriendsNearbyMethod, friendsNearbyParams);
    return OperationResult.forSuccess(result);
  }

  private OperationResult locationPing(OperationParams operationParams) {
    Bundle params = operationParams.getParameters();
    LocationPingParams pingParams =
        (LocationPingParams) params.getParcelable("locationPingParams");
    // The Boolean is unboxed, so a null return would throw NullPointerException, and a false
    // return becomes an API_ERROR result rather than an exception.
    boolean success = ((Boolean) singleMethodRunnerProvider.get()
        .runMethod(locationPingMethod, pingParams)).booleanValue();
    if (success) {
      return OperationResult.success();
    } else {
      return OperationResult.forError(ErrorCode.API_ERROR);
    }
  }

  private OperationResult deleteLocationPing(OperationParams operationParams) {
    Bundle params = operationParams.getParameters();
    LocationPingDeleteParams pingParams =
        (LocationPingDeleteParams) params.getParcelable("locationPingDeleteParams");
    // Same Boolean-to-OperationResult mapping as locationPing, with the params read under the
    // delete key instead.
    boolean success = ((Boolean) singleMethodRunnerProvider.get()
        .runMethod(locationPingDeleteMethod, pingParams)).booleanValue();
    if (success) {
      return OperationResult.success();
    } else {
      return OperationResult.forError(ErrorCode.API_ERROR);
    }
  }

}
