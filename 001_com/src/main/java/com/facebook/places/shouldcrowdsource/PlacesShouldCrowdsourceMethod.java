/*
 * Turns a place id into a request and the JSON answer into a PlacesShouldCrowdsourceResult. It
 * holds no state, so getInstance and the injected constructor give interchangeable instances.
 */
package com.facebook.places.shouldcrowdsource;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Asks the server whether the place with the given id should be crowdsourced:
 * GET {place id}?fields=should_crowdsource, answered as {"should_crowdsource": true|false}.
 */
class PlacesShouldCrowdsourceMethod implements ApiMethod<Long, PlacesShouldCrowdsourceResult> {
  @Inject
  public PlacesShouldCrowdsourceMethod() {
  }

  public static PlacesShouldCrowdsourceMethod getInstance(InjectorLike injector) {
    return new PlacesShouldCrowdsourceMethod();
  }

  @Override
  public ApiRequest getRequest(Long placeId) {
    // A placeId of 42 gives the path "42", with only the should_crowdsource field asked for.
    return new ApiRequest("placesShouldCrowdsource", "GET", String.valueOf(placeId),
        ImmutableList.<NameValuePair>of(new BasicNameValuePair("fields", "should_crowdsource")),
        ApiResponseType.JSON);
  }

  @Override
  public PlacesShouldCrowdsourceResult getResponse(Long placeId, ApiResponse response)
      throws Exception {
    JsonNode node = response.getResponseNode();
    // path never returns null, so a missing field or one that is not a boolean yields false
    // instead of throwing; Jackson's asBoolean also reads the text "true" as true.
    return new PlacesShouldCrowdsourceResult(node.path("should_crowdsource").asBoolean(false));
  }
}
