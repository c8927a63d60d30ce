/*
 * Holds an icon's name and image, which Jackson fills. It parcels as JSON, so the nested
 * GraphQLImage travels inside the same JSON text rather than through its own Parcel code.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An icon (Icon {name,image}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLIcon implements Parcelable {
  public static final Parcelable.Creator<GraphQLIcon> CREATOR =
      new Parcelable.Creator<GraphQLIcon>() {
        @Override
        public GraphQLIcon createFromParcel(Parcel parcel) {
          // Rebuilds the icon from the JSON that writeToParcel wrote.
          return JsonParcels.read(parcel, GraphQLIcon.class);
        }

        @Override
        public GraphQLIcon[] newArray(int size) {
          return new GraphQLIcon[size];
        }
      };

  @JsonProperty("name")
  public final String name;

  @JsonProperty("image")
  public final GraphQLImage image;

  /**
   * No-arg constructor for Jackson; name and image stay null when the JSON omits them.
   */
  public GraphQLIcon() {
    this.name = null;
    this.image = null;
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
