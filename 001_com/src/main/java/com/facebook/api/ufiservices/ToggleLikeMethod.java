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
 * Likes a feedback target (the operation's "feedbackId") with POST {id}/likes, or unlikes it with
 * the same POST and method=delete (the API methods go as GET or POST). No file gives the wire
 * format: it is this rebuild's.
 */
public class ToggleLikeMethod implements ApiMethod<Bundle, Boolean> {
  @Override
  public ApiRequest getRequest(Bundle params) {
    return new ApiRequest("toggleLike", "POST", params.getString("feedbackId") + "/likes",
        params.getBoolean("isLiked") ? ImmutableList.<NameValuePair>of()
            : ImmutableList.<NameValuePair>of(new BasicNameValuePair("method", "delete")),
        ApiResponseType.JSON);
  }

  @Override
  public Boolean getResponse(Bundle params, ApiResponse response) throws Exception {
    response.checkResponse();
    return response.getResponseNode().asBoolean();
  }
}
