package com.facebook.http.protocol;

import java.io.IOException;

/**
 * Thrown when the API server answers with an error.
 */
public class ApiException extends IOException {
  private final ApiErrorResult apiErrorResult;

  public ApiException(ApiErrorResult apiErrorResult) {
    super(apiErrorResult.toString());
    this.apiErrorResult = apiErrorResult;
  }

  public ApiErrorResult getApiErrorResult() {
    return apiErrorResult;
  }
}
