/*
 * Builds the cancel request from one group id and reads the server's answer as a boolean; a single
 * shared instance serves every caller, since the class holds no state.
 */
package com.facebook.groups.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** Takes back a request to join a group: a delete of {group}/members, sent as a POST with
 * method=delete. */
public class CancelGroupJoinRequestMethod implements ApiMethod<CancelGroupJoinRequestMethod.Params, Boolean> {
  private static final CancelGroupJoinRequestMethod INSTANCE = new CancelGroupJoinRequestMethod();

  public static CancelGroupJoinRequestMethod getInstance() {
    return INSTANCE;
  }

  /** The operation's parameters. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel source) {
        // Reads back the one string that writeToParcel writes, so the parcel carries only the
        // group id.
        return new Params(source.readString());
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };

    public final String groupId;

    public Params(String groupId) {
      this.groupId = groupId;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(groupId);
    }
  }

  @Override
  public ApiRequest getRequest(Params params) {
    // For group "42" this posts method=delete to "42/members"; no member id is among the
    // parameters.
    return new ApiRequest("cancelGroupJoinRequest", "POST", params.groupId + "/members",
        ImmutableList.<NameValuePair>of(
            new BasicNameValuePair("method", "delete")), ApiResponseType.JSON);
  }

  @Override
  public Boolean getResponse(Params params, ApiResponse response) throws Exception {
    // The response is checked before its node is read as a boolean, and an exception from the
    // check propagates, as the throws clause allows.
    response.checkResponse();
    return response.getResponseNode().asBoolean();
  }
}
