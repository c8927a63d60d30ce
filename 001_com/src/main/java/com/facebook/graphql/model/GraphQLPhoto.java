/*
 * Holds a photo's id and image in final fields filled by Jackson. It passes through Android
 * parcels by writing itself as JSON and reading back into the same class.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A photo (Photo {id,image{uri,width,height}}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLPhoto implements Parcelable {
  public static final Parcelable.Creator<GraphQLPhoto> CREATOR =
      new Parcelable.Creator<GraphQLPhoto>() {
        @Override
        public GraphQLPhoto createFromParcel(Parcel parcel) {
          // Reads back the JSON that writeToParcel wrote, so both sides share the JsonParcels
          // format.
          return JsonParcels.read(parcel, GraphQLPhoto.class);
        }

        @Override
        public GraphQLPhoto[] newArray(int size) {
          return new GraphQLPhoto[size];
        }
      };

  @JsonProperty("id")
  public final String id;

  @JsonProperty("image")
  public final GraphQLImage image;

  /**
   * Both fields start null, and Jackson sets them afterwards by reflection.
   */
  public GraphQLPhoto() {
    this.id = null;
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
