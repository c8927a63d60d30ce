package com.facebook.api.ufiservices;

import android.os.Bundle;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Comments on a feedback target (the operation's "feedbackId") with POST {id}/comments and the
 * text as its message; the answer is the new comment's id ({"id": ...}). No file gives the wire
 * format: it is this rebuild's.
 */
public class AddCommentMethod implements ApiMethod<Bundle, String> {
  @Override
  public ApiRequest getRequest(Bundle params) {
    return new ApiRequest("addComment", "POST", params.getString("feedbackId") + "/comments",
        ImmutableList.<NameValuePair>of(new BasicNameValuePair("message", params.getString("text"))),
        ApiResponseType.JSON);
  }

  @Override
  public String getResponse(Bundle params, ApiResponse response) throws Exception {
    response.checkResponse();
    return response.getResponseNode().path("id").asText();
  }
}
