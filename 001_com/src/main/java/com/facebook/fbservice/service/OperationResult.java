package com.facebook.fbservice.service;

import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.http.protocol.ApiException;

import java.io.IOException;

import org.apache.http.client.HttpResponseException;

/**
 * The outcome of an operation: success with optional data, or an error code with a description
 * (and, for an API error, the server's ApiErrorResult as data).
 */
public class OperationResult {
  private static final OperationResult EMPTY_SUCCESS = new OperationResult(true, null,
      ErrorCode.NO_ERROR, null, null);

  private final boolean success;
  private final Object resultData;
  private final ErrorCode errorCode;
  private final String errorDescription;
  private final Throwable errorThrowable;

  private OperationResult(boolean success, Object resultData, ErrorCode errorCode,
      String errorDescription, Throwable errorThrowable) {
    this.success = success;
    this.resultData = resultData;
    this.errorCode = errorCode;
    this.errorDescription = errorDescription;
    this.errorThrowable = errorThrowable;
  }

  public static OperationResult forSuccess(Object resultData) {
    return new OperationResult(true, resultData, ErrorCode.NO_ERROR, null, null);
  }

  public static OperationResult successWithData(Object resultData) {
    return forSuccess(resultData);
  }

  public static OperationResult of(Object resultData) {
    return forSuccess(resultData);
  }

  public static OperationResult success() {
    return EMPTY_SUCCESS;
  }

  public static OperationResult emptySuccess() {
    return EMPTY_SUCCESS;
  }

  public static OperationResult forError(ErrorCode errorCode) {
    return forError(errorCode, errorCode.name());
  }

  public static OperationResult forError(ErrorCode errorCode, String errorDescription) {
    return new OperationResult(false, null, errorCode, errorDescription, null);
  }

  /**
   * The result of a handler that threw: an API error keeps the server's error as data, an I/O
   * error other than an HTTP error status is a connection failure, anything else is OTHER.
   */
  public static OperationResult forException(Throwable t) {
    if (t instanceof ApiException) {
      ApiErrorResult apiError = ((ApiException) t).getApiErrorResult();
      return new OperationResult(false, apiError, ErrorCode.API_ERROR,
          apiError.getErrorMessage(), t);
    }
    ErrorCode code = t instanceof IOException && !(t instanceof HttpResponseException)
        ? ErrorCode.CONNECTION_FAILURE : ErrorCode.OTHER;
    return new OperationResult(false, null, code, String.valueOf(t.getMessage()), t);
  }

  public boolean isSuccess() {
    return success;
  }

  @SuppressWarnings("unchecked")
  public <T> T getResultData() {
    return (T) resultData;
  }

  public ErrorCode getErrorCode() {
    return errorCode;
  }

  public String getErrorDescription() {
    return errorDescription;
  }

  public Throwable getErrorThrowable() {
    return errorThrowable;
  }

  @Override
  public String toString() {
    return success ? "OperationResult(success, " + resultData + ")"
        : "OperationResult(" + errorCode + ", " + errorDescription + ")";
  }
}
