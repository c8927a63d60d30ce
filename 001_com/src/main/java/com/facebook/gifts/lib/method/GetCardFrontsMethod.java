/*
 * Fetches the card fronts of one card category. getRequest builds a GET on the category id
 * followed by /gift_card_fronts, with no query. getResponse wraps the response's JSON node in
 * CardFronts without checking or parsing it. Params carries the category id as a Parcelable.
 */
package com.facebook.gifts.lib.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gifts.lib.content.model.CardFronts;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;

import java.util.List;

/**
 * The card fronts of one card category (GET <category id>/gift_card_fronts on the API server).
 */
public class GetCardFrontsMethod implements ApiMethod<GetCardFrontsMethod.Params, CardFronts> {
  public static GetCardFrontsMethod getInstance(InjectorLike injector) {
    return new GetCardFrontsMethod();
  }

  @Override
  public ApiRequest getRequest(Params params) {
    List<NameValuePair> query = Lists.newArrayList();
    // For example Params("12") gives "12/gift_card_fronts"; string concatenation turns a null
    // categoryId into the path "null/gift_card_fronts".
    return new ApiRequest("getCardFrontsMethod", "GET", params.categoryId + "/gift_card_fronts", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public CardFronts getResponse(Params params, ApiResponse response) throws Exception {
    return new CardFronts(response.getResponseNode());
  }

  /** What the call is made for. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel in) {
        // Mirrors writeToParcel, which writes only categoryId.
        return new Params(in.readString());
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };

    /**
     * Used as the first path segment of the request.
     */
    public final String categoryId;

    public Params(String categoryId) {
      this.categoryId = categoryId;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeString(categoryId);
    }
  }
}
