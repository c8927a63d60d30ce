/*
 * Builds the search request and turns the reply into iTunesSearchResults. getRequest sends the
 * search text from Params as the query parameter named query when it is set, and getResponse
 * passes the whole response node to the results model. Params holds the text and can be written
 * into a Parcel.
 */
package com.facebook.gifts.lib.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gifts.lib.content.model.iTunesSearchResults;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.List;

/** The iTunes items matching a search (GET itunes_search on the API server). */
public class GetiTunesSearchResultsMethod implements ApiMethod<GetiTunesSearchResultsMethod.Params, iTunesSearchResults> {
  public static GetiTunesSearchResultsMethod getInstance() {
    return new GetiTunesSearchResultsMethod();
  }

  @Override
  public ApiRequest getRequest(Params params) {
    List<NameValuePair> query = Lists.newArrayList();
    // Only a non-null text is sent, so Params(null) yields a request to itunes_search with no
    // parameters; an empty string is still sent as an empty query value.
    if (params.query != null) {
      query.add(new BasicNameValuePair("query", params.query));
    }
    return new ApiRequest("getiTunesSearchResultsMethod", "GET", "itunes_search", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public iTunesSearchResults getResponse(Params params, ApiResponse response) throws Exception {
    return new iTunesSearchResults(response.getResponseNode());
  }

  /** What the call is made for. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel in) {
        return new Params(in.readString());
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };

    public final String query;

    public Params(String query) {
      this.query = query;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      // The one string written here is the one createFromParcel reads back, and a null is written
      // and read back as null.
      out.writeString(query);
    }
  }
}
