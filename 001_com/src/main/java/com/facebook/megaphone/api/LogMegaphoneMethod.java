/*
 * Builds a POST to the megaphone's cache id followed by /events, with one event parameter and a
 * JSON answer, and turns that answer into a Boolean.
 */
package com.facebook.megaphone.api;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** Tells the server what happened to a megaphone: POST {megaphone}/events. */
public class LogMegaphoneMethod implements ApiMethod<LogMegaphoneParams, Boolean> {
  @Override
  public ApiRequest getRequest(LogMegaphoneParams params) {
    // E.g. cacheId "123" and event "shown" give the path 123/events with event=shown.
    return new ApiRequest("logMegaphone", "POST", params.cacheId + "/events",
        ImmutableList.<NameValuePair>of(new BasicNameValuePair("event", params.event)),
        ApiResponseType.JSON);
  }

  @Override
  public Boolean getResponse(LogMegaphoneParams params, ApiResponse response) throws Exception {
    // Checks the response before reading its top node; Jackson's asBoolean gives false when the
    // node cannot be read as a boolean.
    response.checkResponse();
    return response.getResponseNode().asBoolean();
  }
}
