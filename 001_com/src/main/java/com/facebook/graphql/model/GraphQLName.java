/*
 * Wraps a name's text as a JSON-read, parcelable value. GraphQLNode holds one under
 * structured_name, next to its plain String name.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A structured name (Name {text,parts}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLName implements Parcelable {
  public static final Parcelable.Creator<GraphQLName> CREATOR =
      new Parcelable.Creator<GraphQLName>() {
        @Override
        public GraphQLName createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLName.class);
        }

        @Override
        public GraphQLName[] newArray(int size) {
          return new GraphQLName[size];
        }
      };

  /**
   * Only text is mapped, so any other key in the object, such as parts, is dropped on read by the
   * ignoreUnknown setting.
   */
  @JsonProperty("text")
  public final String text;

  public GraphQLName() {
    this.text = null;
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
