/*
 * Carries a taggable person's id and name between the server's JSON, Android parcels and the
 * suggestion list. In the list, toString gives the text ArrayAdapter shows in each dropdown row.
 */
package com.facebook.tagging.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Someone who can be tagged: their id and name. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaggingProfile implements Parcelable {
  public static final Parcelable.Creator<TaggingProfile> CREATOR =
      new Parcelable.Creator<TaggingProfile>() {
    @Override
    public TaggingProfile createFromParcel(Parcel source) {
      // Reads id before name, the order writeToParcel writes them; changing one order without the
      // other swaps the fields.
      return new TaggingProfile(source.readString(), source.readString());
    }

    @Override
    public TaggingProfile[] newArray(int size) {
      return new TaggingProfile[size];
    }
  };

  @JsonProperty("id") public String id;
  @JsonProperty("name") public String name;

  /**
   * Left empty so Jackson can construct the profile and then fill the public fields.
   */
  public TaggingProfile() {
  }

  public TaggingProfile(String id, String name) {
    this.id = id;
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(name);
  }
}
