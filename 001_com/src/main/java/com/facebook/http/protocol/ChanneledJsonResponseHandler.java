package com.facebook.http.protocol;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;

/**
 * Reads a channeled response: one whose channel carries a single JSON document, which is handed
 * on to be parsed.
 */
public class ChanneledJsonResponseHandler {
  private final ObjectMapper objectMapper;
  private final ApiResponseChecker responseChecker;

  public ChanneledJsonResponseHandler(ObjectMapper objectMapper,
      ApiResponseChecker responseChecker) {
    this.objectMapper = objectMapper;
    this.responseChecker = responseChecker;
  }

  public InputStream processStream(InputStream input) {
    return input;
  }
}
