package com.facebook.fbservice.ops;

/**
 * An operation not yet started.
 */
public interface BlueServiceOperationFactory$Operation {
  /**
   * Starts the operation off the calling thread; the future gets its result, or fails with a
   * ServiceException.
   */
  BlueServiceOperationFactory$OperationFuture start();

  /**
   * Marks an operation whose caller does not wait for its result.
   */
  void setFireAndForget();
}
