/*
 * Builds a parameterless GET of gift_card_categories and wraps the response's JSON tree, unparsed,
 * in CardCategories. Unlike the methods that bind typed models, getResponse does not call
 * checkResponse, so the node is wrapped as returned.
 */
package com.facebook.gifts.lib.method;

import com.facebook.gifts.lib.content.model.CardCategories;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;

import java.util.List;

/** The greeting card categories (GET gift_card_categories on the API server). */
public class GetCardCategoriesMethod implements ApiMethod<Void, CardCategories> {
  public static GetCardCategoriesMethod getInstance(InjectorLike injector) {
    return new GetCardCategoriesMethod();
  }

  @Override
  public ApiRequest getRequest(Void params) {
    // The query list stays empty, so no parameters go with the request.
    List<NameValuePair> query = Lists.newArrayList();
    return new ApiRequest("getCardCategoriesMethod", "GET", "gift_card_categories", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public CardCategories getResponse(Void params, ApiResponse response) throws Exception {
    // params is Void and unused; the whole response node is kept for later readers.
    return new CardCategories(response.getResponseNode());
  }
}
