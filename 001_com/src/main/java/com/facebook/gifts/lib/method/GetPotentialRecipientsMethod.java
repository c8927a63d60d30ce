/*
 * Searches the viewer's gift recipients by name. getRequest sends a GET of me/gift_recipients,
 * adding the query parameter only when Params.query is non-null. getResponse wraps the response's
 * JSON node in PotentialRecipients without checking or parsing it. Params carries the search text
 * as a Parcelable.
 */
package com.facebook.gifts.lib.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gifts.lib.content.model.PotentialRecipients;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.List;

/**
 * The friends whose names match a query, to send a gift to (GET me/gift_recipients on the API
 * server).
 */
public class GetPotentialRecipientsMethod implements ApiMethod<GetPotentialRecipientsMethod.Params, PotentialRecipients> {
  public static GetPotentialRecipientsMethod getInstance(InjectorLike injector) {
    return new GetPotentialRecipientsMethod();
  }

  @Override
  public ApiRequest getRequest(Params params) {
    // This local list shares its name with Params.query; the list holds the request's name-value
    // pairs.
    List<NameValuePair> query = Lists.newArrayList();
    // A null query sends no query parameter at all, while an empty string is still added as a
    // query pair with an empty value.
    if (params.query != null) {
      query.add(new BasicNameValuePair("query", params.query));
    }
    return new ApiRequest("getPotentialRecipientsMethod", "GET", "me/gift_recipients", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public PotentialRecipients getResponse(Params params, ApiResponse response) throws Exception {
    return new PotentialRecipients(response.getResponseNode());
  }

  /** What the call is made for. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel in) {
        // Reads the one string that writeToParcel wrote, null included.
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
      out.writeString(query);
    }
  }
}
