/*
 * Sends the request that makes one of a profile's photos its picture and reads back whether the
 * server accepted it. Params travels between components as a Parcel. getRequest turns it into the
 * POST, and getResponse checks the reply before reading its JSON root as a Boolean.
 */
package com.facebook.api.growth.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** Makes one of a profile's photos its profile picture: POST {profile}/picture with the photo. */
public class SetProfilePhotoMethod implements ApiMethod<SetProfilePhotoMethod.Params, Boolean> {

  /** The profile (a user or a page) and the photo that becomes its picture. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel source) {
        // Reads in the order writeToParcel writes, profileId then photoId; changing one side alone
        // would swap the two ids.
        return new Params(source.readString(), source.readString());
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };

    public final String profileId;
    public final String photoId;

    public Params(String profileId, String photoId) {
      this.profileId = profileId;
      this.photoId = photoId;
    }

    @Override
    public int describeContents() {
      // The parcel holds only two strings and no file descriptors, so there are no content flags.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(profileId);
      dest.writeString(photoId);
    }
  }

  @Override
  public ApiRequest getRequest(Params params) {
    // For profileId "123" and photoId "456" this posts photo=456 to 123/picture, and asks for a
    // JSON reply.
    return new ApiRequest("setProfilePhoto", "POST", params.profileId + "/picture",
        ImmutableList.<NameValuePair>of(new BasicNameValuePair("photo", params.photoId)),
        ApiResponseType.JSON);
  }

  @Override
  public Boolean getResponse(Params params, ApiResponse response) throws Exception {
    // Runs before the node is read, so an error reply fails here instead of being read as a value.
    response.checkResponse();
    return response.getResponseNode().asBoolean();
  }
}
