/*
 * Starts friend-request and cancellation operations. Each method packs its arguments into a Bundle
 * under fixed keys, creates a service operation of its type and starts it. The caller gets the
 * operation's future and must watch it for the result. The client keeps no state besides the
 * factory.
 */
package com.facebook.friends;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.friends.constants.FriendRequestCancelRef;
import com.facebook.friends.constants.FriendRequestHowFound;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

/** Runs the friending operations (requests, responses) as service operations. */
public class FriendingClient {
  private final BlueServiceOperationFactory operationFactory;

  public FriendingClient(BlueServiceOperationFactory operationFactory) {
    this.operationFactory = operationFactory;
  }

  public static FriendingClient getInstance(InjectorLike injector) {
    // Builds a new client on each call around the injector's operation factory.
    return new FriendingClient(DefaultBlueServiceOperationFactory.getInstance(injector));
  }

  /**
   * These type names must match the names the handling queue routes on.
   */
  public static final OperationType SEND_FRIEND_REQUEST = new OperationType("friending_send_request");
  public static final OperationType CANCEL_FRIEND_REQUEST =
      new OperationType("friending_cancel_request");

  /** Sends the viewer's friend request to the person, saying where the viewer found them. */
  public ListenableFuture<OperationResult> sendFriendRequest(long uid,
      FriendRequestHowFound howFound, @Nullable String peopleYouMayKnowLocation,
      @Nullable String ref) {
    Bundle params = new Bundle();
    params.putLong("uid", uid);
    // The enum's wire value is sent, not its name; for example, NEWSFEED sends "newsfeed".
    params.putString("how_found", howFound.value);
    // Both optional values may be null and are stored in the Bundle as null under their keys.
    params.putString("people_you_may_know_location", peopleYouMayKnowLocation);
    params.putString("ref", ref);
    return operationFactory.newInstance(SEND_FRIEND_REQUEST, params).start();
  }

  /** Withdraws the viewer's pending friend request to the person. */
  public ListenableFuture<OperationResult> cancelFriendRequest(long uid,
      FriendRequestCancelRef ref) {
    Bundle params = new Bundle();
    params.putLong("uid", uid);
    params.putString("ref", ref.value);
    return operationFactory.newInstance(CANCEL_FRIEND_REQUEST, params).start();
  }
}
