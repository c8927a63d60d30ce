/*
 * Builds the POST that places a gift order and reads the order's id from the reply. getRequest
 * sends each non-null field of Params as a named parameter, and getResponse reads order_id, not
 * id, into a Result. Params carries eight strings and can be written into a Parcel, so one order's
 * details can travel as one value.
 */
package com.facebook.gifts.lib.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.List;

/**
 * Buys a gift: the order of a product variant for a recipient, paid with a saved card (POST
 * me/gift_orders on the API server).
 */
public class SubmitOrderMethod implements ApiMethod<SubmitOrderMethod.Params, SubmitOrderMethod.Result> {
  public static SubmitOrderMethod getInstance() {
    return new SubmitOrderMethod();
  }

  @Override
  public ApiRequest getRequest(Params params) {
    // Each field maps to one parameter and is skipped when null, so a field left null, such as
    // couponCode, is not sent at all; Params with only productId, skuId and recipientId set yields
    // three pairs in that order.
    List<NameValuePair> query = Lists.newArrayList();
    if (params.productId != null) {
      query.add(new BasicNameValuePair("product_id", params.productId));
    }
    if (params.skuId != null) {
      query.add(new BasicNameValuePair("sku_id", params.skuId));
    }
    if (params.recipientId != null) {
      query.add(new BasicNameValuePair("recipient_id", params.recipientId));
    }
    if (params.cardFrontId != null) {
      query.add(new BasicNameValuePair("card_front_id", params.cardFrontId));
    }
    if (params.message != null) {
      query.add(new BasicNameValuePair("message", params.message));
    }
    if (params.creditCardId != null) {
      query.add(new BasicNameValuePair("credit_card_id", params.creditCardId));
    }
    if (params.mailingAddressId != null) {
      query.add(new BasicNameValuePair("mailing_address_id", params.mailingAddressId));
    }
    if (params.couponCode != null) {
      query.add(new BasicNameValuePair("coupon_code", params.couponCode));
    }
    return new ApiRequest("submitOrderMethod", "POST", "me/gift_orders", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public Result getResponse(Params params, ApiResponse response) throws Exception {
    // The id comes from order_id; a reply without it yields a Result whose id is null, and a value
    // such as 7 is read as the text "7".
    JsonNode id = response.getResponseNode().get("order_id");
    return new Result(id == null ? null : id.asText());
  }

  /** What the call is made for. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel in) {
        // The eight reads run left to right and must match the eight writes in writeToParcel one
        // for one; reordering only one side would move values between fields.
        return new Params(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };

    public final String productId;
    public final String skuId;
    public final String recipientId;
    public final String cardFrontId;
    public final String message;
    public final String creditCardId;
    public final String mailingAddressId;
    public final String couponCode;

    /**
     * Stores each argument as given with no checks, so a missing value shows up only as an absent
     * parameter in getRequest.
     */
    public Params(String productId, String skuId, String recipientId, String cardFrontId, String message, String creditCardId, String mailingAddressId, String couponCode) {
      this.productId = productId;
      this.skuId = skuId;
      this.recipientId = recipientId;
      this.cardFrontId = cardFrontId;
      this.message = message;
      this.creditCardId = creditCardId;
      this.mailingAddressId = mailingAddressId;
      this.couponCode = couponCode;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      // Write order is the contract with createFromParcel: productId first, couponCode last.
      out.writeString(productId);
      out.writeString(skuId);
      out.writeString(recipientId);
      out.writeString(cardFrontId);
      out.writeString(message);
      out.writeString(creditCardId);
      out.writeString(mailingAddressId);
      out.writeString(couponCode);
    }
  }

  /** The id the server gave what was made. */
  public static class Result {
    /**
     * Null when the reply carried no order_id.
     */
    public final String id;

    public Result(String id) {
      this.id = id;
    }
  }
}
