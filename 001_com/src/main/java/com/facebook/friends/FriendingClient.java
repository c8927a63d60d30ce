package com.facebook.friends;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.InjectorLike;

/** Runs the friending operations (requests, responses) as service operations. */
public class FriendingClient {
  private final BlueServiceOperationFactory operationFactory;

  public FriendingClient(BlueServiceOperationFactory operationFactory) {
    this.operationFactory = operationFactory;
  }

  public static FriendingClient getInstance(InjectorLike injector) {
    return new FriendingClient(DefaultBlueServiceOperationFactory.getInstance(injector));
  }
}
