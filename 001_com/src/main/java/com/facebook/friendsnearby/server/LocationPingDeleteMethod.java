package com.facebook.friendsnearby.server;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Takes back the viewer's location ping to a friend: a delete of me/location_pings/{friend}, sent
 * as a POST with method=delete (the API methods go as GET or POST).
 */
public class LocationPingDeleteMethod implements ApiMethod<LocationPingDeleteParams, Boolean> {
  private static final LocationPingDeleteMethod INSTANCE = new LocationPingDeleteMethod();

  public static LocationPingDeleteMethod getInstance() {
    return INSTANCE;
  }

  @Override
  public ApiRequest getRequest(LocationPingDeleteParams params) {
    return new ApiRequest("locationPingDelete", "POST", "me/location_pings/" + params.userId,
        ImmutableList.<NameValuePair>of(new BasicNameValuePair("method", "delete")),
        ApiResponseType.JSON);
  }

  @Override
  public Boolean getResponse(LocationPingDeleteParams params, ApiResponse response)
      throws Exception {
    response.checkResponse();
    return response.getResponseNode().asBoolean();
  }
}
