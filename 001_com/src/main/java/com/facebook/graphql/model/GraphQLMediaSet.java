/*
 * Carries only an id for a set of media. Jackson parses it, and JsonParcels moves it across
 * parcels in both directions.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A set of photos or videos (an album, a cover carousel). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLMediaSet implements Parcelable {
  public static final Parcelable.Creator<GraphQLMediaSet> CREATOR =
      new Parcelable.Creator<GraphQLMediaSet>() {
        @Override
        public GraphQLMediaSet createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLMediaSet.class);
        }

        @Override
        public GraphQLMediaSet[] newArray(int size) {
          return new GraphQLMediaSet[size];
        }
      };

  @JsonProperty("id")
  public final String id;

  /**
   * Sets id to null so the final field is assigned. Jackson calls this constructor and then fills
   * id when the JSON has the key.
   */
  public GraphQLMediaSet() {
    this.id = null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
