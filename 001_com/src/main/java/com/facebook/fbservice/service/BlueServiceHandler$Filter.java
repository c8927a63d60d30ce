package com.facebook.fbservice.service;

/**
 * A link of a handler chain: handles an operation itself or hands it to the next handler.
 */
public interface BlueServiceHandler$Filter {
  OperationResult filterOperation(OperationParams params, BlueServiceHandler next)
      throws Exception;
}
