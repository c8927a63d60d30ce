/*
 * Wraps a failed OperationResult as a checked exception whose message joins the error code and
 * description and whose cause is the result's throwable; forException passes an existing
 * ServiceException through unwrapped.
 */
package com.facebook.fbservice.service;

/**
 * The failure a caller's future ends in when its operation did not succeed.
 */
public class ServiceException extends Exception {
  private final OperationResult result;

  public ServiceException(OperationResult result) {
    super(result.getErrorCode() + ": " + result.getErrorDescription(), result.getErrorThrowable());
    this.result = result;
  }

  public static ServiceException forException(Throwable t) {
    return t instanceof ServiceException
        ? (ServiceException) t : new ServiceException(OperationResult.forException(t));
  }

  public OperationResult getResult() {
    return result;
  }

  public ErrorCode getErrorCode() {
    return result.getErrorCode();
  }
}
