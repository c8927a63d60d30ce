/*
 * Fetches one gift product by id. getRequest uses the product id as the whole relative path of a
 * GET with no query. getResponse checks the response and binds its JSON to GraphQLGiftProduct.
 * Params parcels the product id as its one string.
 */
package com.facebook.gifts.lib.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLGiftProduct;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;

import java.util.List;

/** One gift product, by id (GET <product id> on the API server). */
public class GetProductMethod implements ApiMethod<GetProductMethod.Params, GraphQLGiftProduct> {
  public static GetProductMethod getInstance(InjectorLike injector) {
    return new GetProductMethod();
  }

  @Override
  public ApiRequest getRequest(Params params) {
    List<NameValuePair> query = Lists.newArrayList();
    // For example Params("77") requests path 77; a null id reaches ApiRequest as a null path.
    return new ApiRequest("getProductMethod", "GET", params.productId, query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public GraphQLGiftProduct getResponse(Params params, ApiResponse response) throws Exception {
    response.checkResponse();
    // Like GetCouponInfoMethod, binds through the JSON parser after checkResponse rather than
    // wrapping the raw node.
    return response.getJsonParser().readValueAs(GraphQLGiftProduct.class);
  }

  /** What the call is made for. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel in) {
        // Reads back the productId that writeToParcel wrote.
        return new Params(in.readString());
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };

    public final String productId;

    public Params(String productId) {
      this.productId = productId;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeString(productId);
    }
  }
}
