package com.facebook.orca.images;

import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.protocol.ApiResponseChecker;

/** Searches images on the web for the composer (its requests go through the HTTP processor). */
public class ImageSearchHandler {
  private final FbHttpRequestProcessor httpRequestProcessor;
  private final ApiResponseChecker apiResponseChecker;

  public ImageSearchHandler(FbHttpRequestProcessor httpRequestProcessor,
      ApiResponseChecker apiResponseChecker) {
    this.httpRequestProcessor = httpRequestProcessor;
    this.apiResponseChecker = apiResponseChecker;
  }
}
