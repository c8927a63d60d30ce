/*
 * Runs the three background-location NUX server fetches as service operations, choosing one by
 * operation type. handleOperation matches the incoming type against the three fetch types and runs
 * the matching API method through a SingleMethodRunner. It wraps the parsed reply as a success
 * result. The three upper-case constants are the same type objects, so they route to the same
 * fetches.
 */
package com.facebook.backgroundlocation.nux.server;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.http.protocol.SingleMethodRunner;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public class BackgroundLocationNuxMethodsServiceHandler implements BlueServiceHandler {
  public static final OperationType fetchFriendsSharingType = new OperationType("background_location_fetch_friends_sharing");
  public static final OperationType fetchPrivacyOptionsType = new OperationType("background_location_fetch_privacy_options");
  public static final OperationType fetchCoverPhotoType = new OperationType("background_location_fetch_cover_photo");
  /** The names the NUX's data fetcher and its module use for the three fetches, in their order. */
  public static final OperationType FETCH_NUX_STATE = fetchFriendsSharingType;
  /**
   * Same object as fetchPrivacyOptionsType, so this type runs the privacy-options fetch whatever
   * its name says.
   */
  public static final OperationType MARK_NUX_SEEN = fetchPrivacyOptionsType;
  /**
   * Same object as fetchCoverPhotoType, so this type runs the cover-photo fetch.
   */
  public static final OperationType MARK_NUX_DISMISSED = fetchCoverPhotoType;
  /**
   * A provider, so each fetch obtains its runner at call time instead of holding one.
   */
  private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
  private final BackgroundLocationFriendsSharingMethod friendsSharingMethod;
  private final BackgroundLocationFetchPrivacyOptionsMethod privacyOptionsMethod;
  private final BackgroundLocationFetchCoverPhotoMethod coverPhotoMethod;

  @Inject
  public BackgroundLocationNuxMethodsServiceHandler(Provider<SingleMethodRunner> singleMethodRunnerProvider, BackgroundLocationFriendsSharingMethod friendsSharingMethod, BackgroundLocationFetchPrivacyOptionsMethod privacyOptionsMethod, BackgroundLocationFetchCoverPhotoMethod coverPhotoMethod) {
    this.singleMethodRunnerProvider = singleMethodRunnerProvider;
    this.friendsSharingMethod = friendsSharingMethod;
    this.privacyOptionsMethod = privacyOptionsMethod;
    this.coverPhotoMethod = coverPhotoMethod;
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    final OperationType operationType = params.getType();

    // Types are compared with equals in this order; a type matching none of them throws
    // IllegalArgumentException instead of returning a failure result.
    if (fetchFriendsSharingType.equals(operationType)) {
      return this.fetchFriendsSharing();
    } else if (fetchPrivacyOptionsType.equals(operationType)) {
      return this.fetchPrivacyOptions();
    } else if (fetchCoverPhotoType.equals(operationType)) {
      return this.fetchCoverPhoto();
    } else {
      throw new IllegalArgumentException("Unknown operation type: " + operationType);
    }
  }

  private OperationResult fetchFriendsSharing() {
    // Null is passed because the method's parameter type is Void; any exception from runMethod
    // propagates out of handleOperation.
    final BackgroundLocationFriendsSharingResult fetchFriendsResult = singleMethodRunnerProvider
            .get()
            .runMethod(friendsSharingMethod, null);
    return OperationResult.forSuccess(fetchFriendsResult);
  }

  private OperationResult fetchPrivacyOptions() {
    final BackgroundLocationFetchPrivacyOptionsResult fetchPrivacyResult = singleMethodRunnerProvider
            .get()
            .runMethod(privacyOptionsMethod, null);
    return OperationResult.forSuccess(fetchPrivacyResult);
  }

  private OperationResult fetchCoverPhoto() {
    // The cover-photo reply is a bare GraphQLImage, not a result wrapper like the other two
    // replies.
    final GraphQLImage fetchCoverPhotoResult = singleMethodRunnerProvider
            .get()
            .runMethod(coverPhotoMethod, null);
    return OperationResult.forSuccess(fetchCoverPhotoResult);
  }
}
