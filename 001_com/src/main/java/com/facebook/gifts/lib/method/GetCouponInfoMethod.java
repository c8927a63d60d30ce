/*
 * Looks up a gift coupon by its code. The raw String params becomes the code query parameter on a
 * GET of gift_coupons, and the checked response is bound to GraphQLGiftCoupon.
 */
package com.facebook.gifts.lib.method;

import com.facebook.graphql.model.GraphQLGiftCoupon;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.List;

/** A gift coupon, by its code (GET gift_coupons on the API server). */
public class GetCouponInfoMethod implements ApiMethod<String, GraphQLGiftCoupon> {
  public static GetCouponInfoMethod getInstance(InjectorLike injector) {
    return new GetCouponInfoMethod();
  }

  @Override
  public ApiRequest getRequest(String params) {
    List<NameValuePair> query = Lists.newArrayList();
    // The code is passed through as given; nothing here trims or validates it.
    query.add(new BasicNameValuePair("code", params));
    return new ApiRequest("getCouponInfoMethod", "GET", "gift_coupons", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public GraphQLGiftCoupon getResponse(String params, ApiResponse response) throws Exception {
    response.checkResponse();
    // Binds through the JSON parser rather than wrapping the response node the way the
    // model-wrapping methods do.
    return response.getJsonParser().readValueAs(GraphQLGiftCoupon.class);
  }
}
