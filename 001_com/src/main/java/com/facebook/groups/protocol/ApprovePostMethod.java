/*
 * Builds the approve request from a group id and a post id and reads the server's answer as a
 * boolean; one shared instance serves all callers, as the class keeps no state.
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

/** Approves a post waiting in its group: POST {group}/pending_posts. */
public class ApprovePostMethod implements ApiMethod<ApprovePostMethod.Params, Boolean> {
  private static final ApprovePostMethod INSTANCE = new ApprovePostMethod();

  public static ApprovePostMethod getInstance() {
    return INSTANCE;
  }

  /** The operation's parameters. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel source) {
        // Reads the two strings in the order writeToParcel writes them, group id then post id;
        // changing the order on one side only would swap the ids.
        return new Params(source.readString(), source.readString());
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };

    public final String groupId;
    public final String postId;

    public Params(String groupId, String postId) {
      this.groupId = groupId;
      this.postId = postId;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(groupId);
      dest.writeString(postId);
    }
  }

  @Override
  public ApiRequest getRequest(Params params) {
    // For group "123" and post "456" this posts post_id=456 and approve=true to
    // "123/pending_posts"; a null group id would become the text "null" in the path.
    return new ApiRequest("approvePost", "POST", params.groupId + "/pending_posts",
        ImmutableList.<NameValuePair>of(
            new BasicNameValuePair("post_id", params.postId),
            new BasicNameValuePair("approve", "true")), ApiResponseType.JSON);
  }

  @Override
  public Boolean getResponse(Params params, ApiResponse response) throws Exception {
    // The response is checked before its node is read, and an exception from the check reaches the
    // caller, as the throws clause allows.
    response.checkResponse();
    return response.getResponseNode().asBoolean();
  }
}
