package com.facebook.photos.upload.uploaders;

import android.util.Base64;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.google.common.collect.ImmutableList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Uploads a photo: POST {target}/photos with its caption and its bytes (Base64, field "source");
 * the answer names the new photo's id.
 */
public class UploadPhotoMethod implements ApiMethod<UploadPhotoMethod.Params, String> {
  /** Where the photo goes, its caption and its bytes. */
  public static class Params {
    public final String targetId;
    public final String caption;
    public final byte[] photo;

    public Params(String targetId, String caption, byte[] photo) {
      this.targetId = targetId;
      this.caption = caption;
      this.photo = photo;
    }
  }

  @Override
  public ApiRequest getRequest(Params params) {
    return new ApiRequest("uploadPhoto", "POST", params.targetId + "/photos",
        ImmutableList.<NameValuePair>of(
            new BasicNameValuePair("caption", params.caption == null ? "" : params.caption),
            new BasicNameValuePair("source", Base64.encodeToString(params.photo, Base64.NO_WRAP))),
        ApiResponseType.JSON);
  }

  @Override
  public String getResponse(Params params, ApiResponse response) throws Exception {
    response.checkResponse();
    return response.getResponseNode().path("id").asText(null);
  }
}
