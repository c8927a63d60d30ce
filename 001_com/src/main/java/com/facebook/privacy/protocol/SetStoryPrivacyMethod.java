/*
 * Sends a POST to /privacy that sets one story's privacy, taking the story id and privacy value
 * from SetStoryPrivacyParams and reporting success as Boolean true.
 */
package com.facebook.privacy.protocol;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.message.BasicNameValuePair;

/**
 * Changes the privacy of an individual story.
 */
public final class SetStoryPrivacyMethod implements ApiMethod {
  @Inject
  public SetStoryPrivacyMethod() {
  }

  @Override
  public final ApiRequest getRequest(Object params) {
    return buildRequest((SetStoryPrivacyParams) params);
  }

  @Override
  public final Object getResponse(Object params, ApiResponse response) throws IOException {
    return parseResponse(response);
  }

  private static SetStoryPrivacyMethod create() {
    return new SetStoryPrivacyMethod();
  }
  
  public static SetStoryPrivacyMethod getInstance() {
    // Each call returns a new instance, and the class holds no fields.
    return create();
  }

  private static ApiRequest buildRequest(SetStoryPrivacyParams params) {
    List params1 = Lists.newArrayList();
    
    params1.add(new BasicNameValuePair("id", params.storyId));
    params1.add(new BasicNameValuePair("privacy", params.privacy));
    // Asks for a JSON reply, in line with the ApiResponseType.JSON given to the request.
    params1.add(new BasicNameValuePair("format", "json"));
    return new ApiRequest("setStoryPrivacy", "POST", "/privacy", params1, ApiResponseType.JSON);
  }

  private static Boolean parseResponse(ApiResponse response) throws IOException {
    response.checkResponse();
    // The reply body is not read, and true is returned once checkResponse returns without
    // throwing.
    return Boolean.valueOf(true);
  }
}
