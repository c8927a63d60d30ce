/*
 * Builds the request that fetches content by id and turns the reply into iTunesContentResults.
 * getRequest sends the id from Params as the content_id query parameter when it is set, and
 * getResponse passes the whole response node to the results model. Params holds that one id and
 * can be written into a Parcel.
 */
package com.facebook.gifts.lib.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gifts.lib.content.model.iTunesContentResults;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.List;

/** One piece of iTunes content, by id (GET itunes_content on the API server). */
public class GetiTunesContentMethod implements ApiMethod<GetiTunesContentMethod.Params, iTunesContentResults> {
  public static GetiTunesContentMethod getInstance() {
    return new GetiTunesContentMethod();
  }

  @Override
  public ApiRequest getRequest(Params params) {
    List<NameValuePair> query = Lists.newArrayList();
    // A null id is left out rather than sent, so Params(null) gives an empty query; an empty
    // string is still sent as content_id.
    if (params.contentId != null) {
      query.add(new BasicNameValuePair("content_id", params.contentId));
    }
    return new ApiRequest("getiTunesContentMethod", "GET", "itunes_content", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public iTunesContentResults getResponse(Params params, ApiResponse response) throws Exception {
    return new iTunesContentResults(response.getResponseNode());
  }

  /** What the call is made for. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel in) {
        // Parcel.readString gives back null for a null that writeToParcel wrote, so an unset id
        // survives the round trip.
        return new Params(in.readString());
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };

    public final String contentId;

    public Params(String contentId) {
      this.contentId = contentId;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeString(contentId);
    }
  }
}
