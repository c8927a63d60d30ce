/*
 * Prices an order before it is submitted. getRequest turns Params into a GET of gift_order_totals,
 * adding product_id, sku_id and coupon_code only for the fields that are non-null. getResponse
 * wraps the response's JSON node in OrderTotals without checking it. Params parcels its three
 * strings in a fixed order. Unlike the other methods here, getInstance takes no injector.
 */
package com.facebook.gifts.lib.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gifts.lib.content.model.OrderTotals;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.List;

/** An order's totals before it is submitted (GET gift_order_totals on the API server). */
public class GetOrderTotalsMethod implements ApiMethod<GetOrderTotalsMethod.Params, OrderTotals> {
  public static GetOrderTotalsMethod getInstance() {
    return new GetOrderTotalsMethod();
  }

  @Override
  public ApiRequest getRequest(Params params) {
    List<NameValuePair> query = Lists.newArrayList();
    // Null fields are left out rather than sent empty; for example Params("p1", null, "SAVE")
    // yields only product_id=p1 and coupon_code=SAVE.
    if (params.productId != null) {
      query.add(new BasicNameValuePair("product_id", params.productId));
    }
    if (params.skuId != null) {
      query.add(new BasicNameValuePair("sku_id", params.skuId));
    }
    if (params.couponCode != null) {
      query.add(new BasicNameValuePair("coupon_code", params.couponCode));
    }
    return new ApiRequest("getOrderTotalsMethod", "GET", "gift_order_totals", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public OrderTotals getResponse(Params params, ApiResponse response) throws Exception {
    return new OrderTotals(response.getResponseNode());
  }

  /** What the call is made for. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel in) {
        // The reads must follow writeToParcel's order of productId, skuId and couponCode;
        // reordering one side swaps the values.
        return new Params(in.readString(), in.readString(), in.readString());
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };

    public final String productId;
    public final String skuId;
    /**
     * Any of the three may be null; getRequest then omits that parameter.
     */
    public final String couponCode;

    public Params(String productId, String skuId, String couponCode) {
      this.productId = productId;
      this.skuId = skuId;
      this.couponCode = couponCode;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeString(productId);
      out.writeString(skuId);
      out.writeString(couponCode);
    }
  }
}
