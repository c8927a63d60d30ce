/*
 * Requests the viewer's saved credit cards with a parameterless GET on me/credit_cards. It wraps
 * the response's JSON node in PersonalPaymentAccount, reads none of its fields, and calls no
 * checkResponse first.
 */
package com.facebook.gifts.lib.method;

import com.facebook.gifts.lib.content.model.PersonalPaymentAccount;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;

import java.util.List;

/** The viewer's saved credit cards (GET me/credit_cards on the API server). */
public class GetCreditCardsMethod implements ApiMethod<Void, PersonalPaymentAccount> {
  /**
   * The injector argument is ignored; each call returns a new, stateless instance.
   */
  public static GetCreditCardsMethod getInstance(InjectorLike injector) {
    return new GetCreditCardsMethod();
  }

  @Override
  public ApiRequest getRequest(Void params) {
    List<NameValuePair> query = Lists.newArrayList();
    return new ApiRequest("getCreditCardsMethod", "GET", "me/credit_cards", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public PersonalPaymentAccount getResponse(Void params, ApiResponse response) throws Exception {
    // Each call builds a fresh wrapper around the response's node.
    return new PersonalPaymentAccount(response.getResponseNode());
  }
}
