package com.facebook.fbservice.service;

/**
 * Why an operation failed.
 */
public enum ErrorCode {
  NO_ERROR,
  /** The server answered with an API error; the result data is its ApiErrorResult. */
  API_ERROR,
  /** The server could not be reached or the connection broke. */
  CONNECTION_FAILURE,
  OTHER,
}
