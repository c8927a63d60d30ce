package com.facebook.friends.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.inject.InjectorLike;

/**
 * The friending operations' link in front of a queue's handler. The queues name its eight
 * operations; no built code runs one (their requests are not among the files), so every
 * operation goes on to the next handler.
 */
public class FriendingServiceHandler implements BlueServiceHandler$Filter {
  public static final OperationType FIRST_FRIENDING_OPERATION = new OperationType("friending_1");
  public static final OperationType SECOND_FRIENDING_OPERATION = new OperationType("friending_2");
  public static final OperationType THIRD_FRIENDING_OPERATION = new OperationType("friending_3");
  public static final OperationType FOURTH_FRIENDING_OPERATION = new OperationType("friending_4");
  public static final OperationType FIFTH_FRIENDING_OPERATION = new OperationType("friending_5");
  public static final OperationType SIXTH_FRIENDING_OPERATION = new OperationType("friending_6");
  public static final OperationType SEVENTH_FRIENDING_OPERATION =
      new OperationType("friending_7");
  public static final OperationType EIGHTH_FRIENDING_OPERATION = new OperationType("friending_8");

  public static FriendingServiceHandler getInstance(InjectorLike injector) {
    return new FriendingServiceHandler();
  }

  @Override
  public OperationResult filterOperation(OperationParams params, BlueServiceHandler next)
      throws Exception {
    return next.handleOperation(params);
  }
}
