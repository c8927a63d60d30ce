/*
 * Builds the POST that saves a card and reads the new card's id from the reply. getRequest turns
 * each non-null field of Params into a named parameter, and getResponse takes the id field of the
 * response node into a Result. Params carries five strings and can be written into a Parcel;
 * Result only holds the id.
 */
package com.facebook.gifts.lib.method;

import android.os.Parcel;
import android.os.Parcelable;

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

/** Saves a credit card to pay gifts with (POST me/credit_cards on the API server). */
public class SaveCreditCardMethod implements ApiMethod<SaveCreditCardMethod.Params, SaveCreditCardMethod.Result> {
  public static SaveCreditCardMethod getInstance(InjectorLike injector) {
    return new SaveCreditCardMethod();
  }

  @Override
  public ApiRequest getRequest(Params params) {
    // Fields are added in a fixed order and each null one is skipped, so Params with only a card
    // number and a postal code gives two pairs: card_number, then postal_code.
    List<NameValuePair> query = Lists.newArrayList();
    if (params.cardNumber != null) {
      query.add(new BasicNameValuePair("card_number", params.cardNumber));
    }
    if (params.expiryMonth != null) {
      query.add(new BasicNameValuePair("expiry_month", params.expiryMonth));
    }
    if (params.expiryYear != null) {
      query.add(new BasicNameValuePair("expiry_year", params.expiryYear));
    }
    if (params.securityCode != null) {
      query.add(new BasicNameValuePair("security_code", params.securityCode));
    }
    if (params.postalCode != null) {
      query.add(new BasicNameValuePair("postal_code", params.postalCode));
    }
    return new ApiRequest("saveCreditCardMethod", "POST", "me/credit_cards", query,
        ApiResponseType.JSONPARSER);
  }

  @Override
  public Result getResponse(Params params, ApiResponse response) throws Exception {
    // get returns null when the reply has no id field, and Result then holds null; otherwise the
    // node is read as text, so a numeric id such as 42 becomes "42".
    JsonNode id = response.getResponseNode().get("id");
    return new Result(id == null ? null : id.asText());
  }

  /** What the call is made for. */
  public static class Params implements Parcelable {
    public static final Parcelable.Creator<Params> CREATOR = new Parcelable.Creator<Params>() {
      @Override
      public Params createFromParcel(Parcel in) {
        // Java evaluates arguments left to right, so the five reads fill cardNumber, expiryMonth,
        // expiryYear, securityCode and postalCode in that order, which must match the write order
        // in writeToParcel.
        return new Params(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
      }

      @Override
      public Params[] newArray(int size) {
        return new Params[size];
      }
    };

    public final String cardNumber;
    public final String expiryMonth;
    public final String expiryYear;
    public final String securityCode;
    public final String postalCode;

    public Params(String cardNumber, String expiryMonth, String expiryYear, String securityCode, String postalCode) {
      this.cardNumber = cardNumber;
      this.expiryMonth = expiryMonth;
      this.expiryYear = expiryYear;
      this.securityCode = securityCode;
      this.postalCode = postalCode;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      // Keep this order in step with createFromParcel; swapping two writes would swap those fields
      // after a round trip with no error.
      out.writeString(cardNumber);
      out.writeString(expiryMonth);
      out.writeString(expiryYear);
      out.writeString(securityCode);
      out.writeString(postalCode);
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
