package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A text as the server sends it ({text}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTextWithEntities implements Parcelable {
  public static final Parcelable.Creator<GraphQLTextWithEntities> CREATOR =
      new Parcelable.Creator<GraphQLTextWithEntities>() {
        @Override
        public GraphQLTextWithEntities createFromParcel(Parcel parcel) {
          return new GraphQLTextWithEntities(parcel.readString());
        }

        @Override
        public GraphQLTextWithEntities[] newArray(int size) {
          return new GraphQLTextWithEntities[size];
        }
      };

  @JsonProperty("text")
  public final String text;

  public GraphQLTextWithEntities() {
    this.text = null;
  }

  public GraphQLTextWithEntities(String text) {
    this.text = text;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(text);
  }
}
