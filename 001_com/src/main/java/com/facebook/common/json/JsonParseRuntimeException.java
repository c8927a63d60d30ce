package com.facebook.common.json;

/**
 * Unchecked wrapper of a JSON parse failure.
 */
public class JsonParseRuntimeException extends RuntimeException {
  public JsonParseRuntimeException(Throwable cause) {
    super(cause);
  }
}
