/*
 * Builds the POST that shares the viewer's location with a friend, and reads the server's yes/no
 * answer. It holds no state, so one shared instance serves every caller.
 */
package com.facebook.friendsnearby.server;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** Sends the viewer's location to a friend for a while: POST me/location_pings. */
public class LocationPingMethod implements ApiMethod<LocationPingParams, Boolean> {
  private static final LocationPingMethod INSTANCE = new LocationPingMethod();

  public static LocationPingMethod getInstance(InjectorLike injector) {
    // The injector is not used; every caller gets the same instance.
    return INSTANCE;
  }

  @Override
  public ApiRequest getRequest(LocationPingParams params) {
    return new ApiRequest("locationPing", "POST", "me/location_pings",
        ImmutableList.<NameValuePair>of(new BasicNameValuePair("to", params.userId),
            new BasicNameValuePair("duration", String.valueOf(params.durationSeconds))),
        ApiResponseType.JSON);
  }

  @Override
  public Boolean getResponse(LocationPingParams params, ApiResponse response) throws Exception {
    // The response is checked before its body is read.
    response.checkResponse();
    // Jackson's asBoolean gives false for a body that is not a boolean-like value.
    return response.getResponseNode().asBoolean();
  }
}
