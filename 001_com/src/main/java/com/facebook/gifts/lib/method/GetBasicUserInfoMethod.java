/*
 * Describes an API read of one user's id, name and profile picture. getRequest turns Params into a
 * GET on the user id path with a fields filter. getResponse checks the response and binds its JSON
 * to a GraphQLCatchallNode. Params carries the user id as a Parcelable.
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

/** A user's id, name and picture (GET <user id> on the API server). */
public class GetBasicUserInfoMethod implements ApiMethod<GetBasicUserInfoMethod.Params, GraphQLCatchallNode> {
  public static GetBasicUserInfoMethod getInstance(InjectorLike injector) {
    return new GetBasicUserInfoMethod();
  }

  @Override
  public ApiRequest getRequest(Params params) {
    List<NameValuePair> query = Lists.newArrayList();
    // Limits the reply to these three fields.
    query.add(new BasicNameValuePair("fields", "id,name,profile_picture"));
    // The user id is used as the whole relative path; for example Params("4") requests path 4 with
    // fields id,name,profile_picture.
    return new ApiRequest("getBasicUserInfoMethod", "GET", params.userId, query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public GraphQLCatchallNode getResponse(Params params, ApiResponse response) throws Exception {
    // Runs before the parser is read, so whatever it raises stops the binding.
    response.checkResponse();
    return response.getJsonParser().readValueAs(GraphQLCatchallNode.class);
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

    public final String userId;

    public Params(String userId) {
      this.userId = userId;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeString(userId);
    }
  }
}
