/*
 * Carries five server-sent strings for the profile-completeness NUX and parcels them so they can
 * be passed between components. An instance is filled by Jackson through the annotated final
 * fields, or built directly. writeToParcel writes the fields in declaration order, and the creator
 * reads them back in that order into the public constructor.
 */
package com.facebook.growth.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What the server sends for the profile-completeness NUX: its title, the page it opens, the cancel
 * button's text, whether it cools down for a day ("y") and its version.
 */
public class ProfileCompletenessNUXContext implements Parcelable {
  public static final Parcelable.Creator<ProfileCompletenessNUXContext> CREATOR =
      new Parcelable.Creator<ProfileCompletenessNUXContext>() {
    @Override
    public ProfileCompletenessNUXContext createFromParcel(Parcel source) {
      // Arguments are evaluated left to right, so the five reads fill title, uri, cancelText,
      // cooldown and version in the order they were written.
      return new ProfileCompletenessNUXContext(source.readString(), source.readString(),
          source.readString(), source.readString(), source.readString());
    }

    @Override
    public ProfileCompletenessNUXContext[] newArray(int size) {
      return new ProfileCompletenessNUXContext[size];
    }
  };

  /**
   * Any of these fields may be null, for example after the no-argument constructor or when a
   * parcel held nulls.
   */
  @JsonProperty("title") public final String title;
  @JsonProperty("uri") public final String uri;
  @JsonProperty("cancel_text") public final String cancelText;
  @JsonProperty("cooldown") public final String cooldown;
  @JsonProperty("version") public final String version;

  /**
   * An instance made this way has all five fields null. The constructor is private, so it can be
   * reached only from this class or by reflection.
   */
  private ProfileCompletenessNUXContext() {
    this(null, null, null, null, null);
  }

  public ProfileCompletenessNUXContext(String title, String uri, String cancelText,
      String cooldown, String version) {
    this.title = title;
    this.uri = uri;
    this.cancelText = cancelText;
    this.cooldown = cooldown;
    this.version = version;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the contract with the creator above. A new field must be added at the
    // same position in both places.
    dest.writeString(title);
    dest.writeString(uri);
    dest.writeString(cancelText);
    dest.writeString(cooldown);
    dest.writeString(version);
  }
}
