package com.facebook.fbservice.ops;

import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;

/**
 * Tells the failures after which the user must log in again: the API's answers that the session
 * has expired or is invalid.
 */
public class CriticalServiceExceptionChecker {
  private static final int SESSION_INVALID = 102;
  private static final int SESSION_EXPIRED = 190;

  private static final CriticalServiceExceptionChecker INSTANCE =
      new CriticalServiceExceptionChecker();

  public static CriticalServiceExceptionChecker getInstance() {
    return INSTANCE;
  }

  public boolean isCriticalException(Exception exception) {
    if (!(exception instanceof ServiceException)
        || ((ServiceException) exception).getErrorCode() != ErrorCode.API_ERROR) {
      return false;
    }
    Object data = ((ServiceException) exception).getResult().getResultData();
    if (!(data instanceof ApiErrorResult)) {
      return false;
    }
    int code = ((ApiErrorResult) data).getErrorCode();
    return code == SESSION_INVALID || code == SESSION_EXPIRED;
  }
}
