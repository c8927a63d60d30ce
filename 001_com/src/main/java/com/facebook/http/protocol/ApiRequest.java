/*
 * Holds one call that both the single-method runner and the batcher turn into HTTP. Only the exact
 * method string "GET" puts the parameters into the URL; any other method sends them as a form
 * body.
 */
package com.facebook.http.protocol;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * What an API method sends: its name, HTTP method, path below the API root and parameters.
 */
public class ApiRequest {
  private final String friendlyName;
  private final String method;
  private final String relativeUri;
  /**
   * May be null, and both runners then send no parameters. The list is stored as it was passed in.
   */
  private final List<NameValuePair> parameters;
  private final ApiResponseType responseType;

  public ApiRequest(String friendlyName, String method, String relativeUri,
      List<NameValuePair> parameters, ApiResponseType responseType) {
    this.friendlyName = friendlyName;
    this.method = method;
    this.relativeUri = relativeUri;
    this.parameters = parameters;
    this.responseType = responseType;
  }

  public String getFriendlyName() {
    return friendlyName;
  }

  public String getMethod() {
    return method;
  }

  public String getRelativeUri() {
    return relativeUri;
  }

  public List<NameValuePair> getParameters() {
    return parameters;
  }

  public ApiResponseType getResponseType() {
    return responseType;
  }
}
