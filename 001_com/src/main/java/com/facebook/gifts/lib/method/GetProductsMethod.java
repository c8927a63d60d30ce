/*
 * Builds the request that fetches one category's products and turns the reply into a Products
 * model. getRequest puts the category id from Params into the request path and sends no query
 * parameters, and getResponse hands the whole parsed response node to Products. Params carries the
 * id and can be written into a Parcel.
 */
package com.facebook.gifts.lib.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gifts.lib.content.model.Products;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;

import java.util.List;

/** The products of one category (GET <category id>/gift_products on the API server). */
public class GetProductsMethod implements ApiMethod<GetProductsMethod.Params, Products> {
  /**
   * Ignores the injector and returns a new instance on each call; the method holds no state, so
   * any instance serves as well as another.
   */
  public static GetProductsMethod getInstance(InjectorLike injector) {
    return new GetProductsMethod();
  }

  @Override
  public ApiRequest getRequest(Params params) {
    List<NameValuePair> query = Lists.newArrayList();
    // The id goes into the path as given, so id 123 yields 123/gift_products; the query list stays
    // empty.
    return new ApiRequest("getProductsMethod", "GET", params.categoryId + "/gift_products", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public Products getResponse(Params params, ApiResponse response) throws Exception {
    return new Products(response.getResponseNode());
  }

  /** What the call is made for. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel in) {
        // Reads back the single string that writeToParcel wrote.
        return new Params(in.readString());
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };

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
