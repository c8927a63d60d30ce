/*
 * Returns an HTTP response body as a string once the ApiResponseChecker has checked the response.
 * It keeps the last response it handled so that getResponse can return it.
 */
package com.facebook.http.protocol;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

/**
 * Returns the response body as a String.
 */
public class StringResponseHandler implements ResponseHandler<String> {

  private final ApiResponseChecker responseChecker;
  private HttpResponse mResponse;

  public StringResponseHandler(ApiResponseChecker responseChecker) {
    this.responseChecker = responseChecker;
  }

  @Override
  public String handleResponse(HttpResponse httpResponse) throws IOException {
    return parseResponse(httpResponse);
  }

    public final String parseResponse(HttpResponse httpResponse) throws IOException {
    // The response is stored before the check, so getResponse returns it even if checkResponse
    // throws.
    mResponse = httpResponse;
    responseChecker.checkResponse(httpResponse);
    HttpEntity entity = httpResponse.getEntity();
    // A response without an entity yields null rather than an empty string.
    return (entity != null) ? EntityUtils.toString(entity) : null;
  }

  public final HttpResponse getResponse() {
    return mResponse;
  }
}
