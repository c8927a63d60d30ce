/*
 * Fetches the gifts store's product categories with a parameterless GET on
 * gift_product_categories. It wraps the whole response JSON node in ProductCategories, with no
 * checkResponse call and no field parsing.
 */
package com.facebook.gifts.lib.method;

import com.facebook.gifts.lib.content.model.ProductCategories;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;

import java.util.List;

/** The gifts store's product categories (GET gift_product_categories on the API server). */
public class GetProductCategoriesMethod implements ApiMethod<Void, ProductCategories> {
  /**
   * The injector argument is unused; each call returns a new instance.
   */
  public static GetProductCategoriesMethod getInstance(InjectorLike injector) {
    return new GetProductCategoriesMethod();
  }

  @Override
  public ApiRequest getRequest(Void params) {
    List<NameValuePair> query = Lists.newArrayList();
    return new ApiRequest("getProductCategoriesMethod", "GET", "gift_product_categories", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public ProductCategories getResponse(Void params, ApiResponse response) throws Exception {
    // params is Void, so it can only be null; it is not read.
    return new ProductCategories(response.getResponseNode());
  }
}
