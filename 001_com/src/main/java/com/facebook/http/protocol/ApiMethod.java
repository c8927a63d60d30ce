package com.facebook.http.protocol;

/**
 * One API call: builds its request from the caller's params and reads its result from the
 * response. Implementations name the two steps getRequest or buildRequest, and getResponse or
 * parseResponse; each pair reaches the one the method defines.
 */
public interface ApiMethod<PARAMS, RESULT> {
  default ApiRequest getRequest(PARAMS params) {
    return buildRequest(params);
  }

  default ApiRequest buildRequest(PARAMS params) {
    return getRequest(params);
  }

  default RESULT getResponse(PARAMS params, ApiResponse response) throws Exception {
    return parseResponse(params, response);
  }

  default RESULT parseResponse(PARAMS params, ApiResponse response) throws Exception {
    return getResponse(params, response);
  }
}
