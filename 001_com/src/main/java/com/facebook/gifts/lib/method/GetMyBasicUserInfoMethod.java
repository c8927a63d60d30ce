/*
 * Requests the viewer's own id, name and profile picture. getRequest targets me with a fields
 * filter on every call. getResponse checks the response and binds it to GraphQLCatchallNode.
 * Params holds no state and parcels to nothing, so every instance gives the same request.
 */
package com.facebook.gifts.lib.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLCatchallNode;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.List;

/** The viewer's id, name and picture (GET me on the API server). */
public class GetMyBasicUserInfoMethod implements ApiMethod<GetMyBasicUserInfoMethod.Params, GraphQLCatchallNode> {
  public static GetMyBasicUserInfoMethod getInstance(InjectorLike injector) {
    return new GetMyBasicUserInfoMethod();
  }

  @Override
  public ApiRequest getRequest(Params params) {
    List<NameValuePair> query = Lists.newArrayList();
    // Requests the same fields as GetBasicUserInfoMethod; only the path differs.
    query.add(new BasicNameValuePair("fields", "id,name,profile_picture"));
    return new ApiRequest("getMyBasicUserInfoMethod", "GET", "me", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public GraphQLCatchallNode getResponse(Params params, ApiResponse response) throws Exception {
    response.checkResponse();
    return response.getJsonParser().readValueAs(GraphQLCatchallNode.class);
  }

  /** What the call is made for. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel in) {
        // Nothing was written, so nothing is read; a new empty Params is returned.
        return new Params();
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };

    public Params() {
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Writes no bytes, matching createFromParcel, which reads none.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
  }
}
