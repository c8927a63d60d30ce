/*
 * Serializes an InfoCardApp to JSON under the keys name, icon, price, hasRating, rating,
 * ratingImage and reviews. It rebuilds one from those keys for format version 1 only; other
 * versions raise JSONException.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import com.google.android.apps.youtube.datalib.legacy.json.JsonConverter;
import com.google.android.apps.youtube.datalib.legacy.json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InfoCardAppJsonAdapter extends JsonConverter {
  private InfoCard.InfoCardApp cardApp;

  /**
   * The no-argument form is for reading; writeFields needs the app constructor.
   */
  public InfoCardAppJsonAdapter() {
  }

  public InfoCardAppJsonAdapter(InfoCard.InfoCardApp cardApp) {
    this.cardApp = cardApp;
  }

  @Override
  protected final void writeFields(JSONObject json) throws JSONException {
    json.put("name", this.cardApp.appName);
    json.put("icon", this.cardApp.icon);
    json.put("price", this.cardApp.price);
    json.put("hasRating", this.cardApp.hasRating);
    json.put("rating", this.cardApp.rating);
    // Stores the URI's string form. Passing null to put drops the key, so an absent rating image
    // leaves no ratingImage entry.
    json.put("ratingImage",
        this.cardApp.ratingImageUri == null ? null : this.cardApp.ratingImageUri.toString());
    json.put("reviews", this.cardApp.reviewCount);
  }

  @Override
  protected final JsonSerializable readFields(JSONObject json, int version) throws JSONException {
    switch (version) {
      case 1:
        return new InfoCard.InfoCardApp(json.getString("name"), getUri(json, "icon"),
            json.getString("price"), json.getBoolean("hasRating"), (float) json.getDouble("rating"),
            getUri(json, "ratingImage"), json.getInt("reviews"));
      default:
        throw new JSONException("Unsupported version");
    }
  }
}
