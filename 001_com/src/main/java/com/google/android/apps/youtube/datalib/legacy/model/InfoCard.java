package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.youtube.datalib.legacy.json.JsonConverter;
import com.google.android.apps.youtube.datalib.legacy.json.JsonSerializable;

import java.util.List;

/** The parts of a card shown over a video: its action, the app it offers, its tracking events. */
public final class InfoCard {
  private InfoCard() {
  }

  /** What tapping the card does: a link with a title, and the addresses pinged when it is used. */
  public static final class InfoCardAction implements JsonSerializable {
    public final int type;
    public final Uri linkUrl;
    public final String title;
    public final List actionTrackingUris;

    public InfoCardAction(int type, Uri linkUrl, String title, List actionTrackingUris) {
      this.type = type;
      this.linkUrl = linkUrl;
      this.title = title;
      this.actionTrackingUris = actionTrackingUris;
    }

    @Override
    public JsonConverter getJsonConverter() {
      return new InfoCardActionJsonAdapter(this);
    }
  }

  /** An app the card offers: name, icon, price and its rating, if it has one. */
  public static final class InfoCardApp implements JsonSerializable {
    public final String appName;
    public final Uri icon;
    public final String price;
    public final boolean hasRating;
    public final float rating;
    public final Uri ratingImageUri;
    public final int reviewCount;

    public InfoCardApp(String appName, Uri icon, String price, boolean hasRating, float rating,
        Uri ratingImageUri, int reviewCount) {
      this.appName = appName;
      this.icon = icon;
      this.price = price;
      this.hasRating = hasRating;
      this.rating = rating;
      this.ratingImageUri = ratingImageUri;
      this.reviewCount = reviewCount;
    }

    @Override
    public JsonConverter getJsonConverter() {
      return new InfoCardAppJsonAdapter(this);
    }
  }

  /** An address pinged when an event of the given type happens to the card. */
  public static final class InfoCardTrackingEvent implements JsonSerializable, Parcelable {
    public static final Parcelable.Creator CREATOR = new InfoCardTrackingEventCreator();

    public final int type;
    public final Uri baseUrl;

    public InfoCardTrackingEvent(int type, Uri baseUrl) {
      this.type = type;
      this.baseUrl = baseUrl;
    }

    @Override
    public JsonConverter getJsonConverter() {
      return new InfoCardTrackingEventJsonAdapter(this);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeInt(type);
      out.writeParcelable(baseUrl, flags);
    }
  }
}
