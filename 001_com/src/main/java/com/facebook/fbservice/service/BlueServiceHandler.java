package com.facebook.fbservice.service;

/**
 * Runs the operations of one queue; an operation that fails may return an error result or throw.
 */
public interface BlueServiceHandler {
  OperationResult handleOperation(OperationParams params) throws Exception;
}
