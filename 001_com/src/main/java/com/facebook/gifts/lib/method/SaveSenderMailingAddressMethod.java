/*
 * Builds the POST that adds a mailing address for the viewer and reads the new address's id from
 * the reply. getRequest turns each non-null field of Params into a named parameter, and
 * getResponse takes the id field of the response node into a Result. Params carries five strings
 * and can be written into a Parcel.
 */
package com.facebook.gifts.lib.method;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.Lists;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.List;

/** Adds a mailing address to the viewer's (POST me/mailing_addresses on the API server). */
public class SaveSenderMailingAddressMethod implements ApiMethod<SaveSenderMailingAddressMethod.Params, SaveSenderMailingAddressMethod.Result> {
  public static SaveSenderMailingAddressMethod getInstance() {
    return new SaveSenderMailingAddressMethod();
  }

  @Override
  public ApiRequest getRequest(Params params) {
    // Pairs are added in a fixed order and null fields are skipped, so Params with only city and
    // country set gives two pairs: city, then country.
    List<NameValuePair> query = Lists.newArrayList();
    if (params.street != null) {
      query.add(new BasicNameValuePair("street", params.street));
    }
    if (params.city != null) {
      query.add(new BasicNameValuePair("city", params.city));
    }
    if (params.state != null) {
      query.add(new BasicNameValuePair("state", params.state));
    }
    if (params.postalCode != null) {
      query.add(new BasicNameValuePair("postal_code", params.postalCode));
    }
    if (params.country != null) {
      query.add(new BasicNameValuePair("country", params.country));
    }
    return new ApiRequest("saveSenderMailingAddressMethod", "POST", "me/mailing_addresses", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public Result getResponse(Params params, ApiResponse response) throws Exception {
    // A reply with no id field yields a Result holding null; otherwise the node is read as text,
    // so 42 becomes "42".
    JsonNode id = response.getResponseNode().get("id");
    return new Result(id == null ? null : id.asText());
  }

  /** What the call is made for. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel in) {
        // The five reads run left to right into street, city, state, postalCode and country,
        // matching the five writes in writeToParcel one for one.
        return new Params(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };

    public final String street;
    public final String city;
    public final String state;
    public final String postalCode;
    public final String country;

    public Params(String street, String city, String state, String postalCode, String country) {
      this.street = street;
      this.city = city;
      this.state = state;
      this.postalCode = postalCode;
      this.country = country;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      // Write order is the contract with createFromParcel; changing it on one side only moves
      // values between fields.
      out.writeString(street);
      out.writeString(city);
      out.writeString(state);
      out.writeString(postalCode);
      out.writeString(country);
    }
  }

  /** The id the server gave what was made. */
  public static class Result {
    public final String id;

    public Result(String id) {
      this.id = id;
    }
  }
}
