package com.facebook.http.protocol;

/**
 * How a method reads its response: as a parsed JSON tree, or through a JSON parser.
 */
public enum ApiResponseType {
  JSON,
  JSONPARSER,
}
