package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A calendar date. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLDate implements Parcelable {
  public static final Parcelable.Creator<GraphQLDate> CREATOR =
      new Parcelable.Creator<GraphQLDate>() {
        @Override
        public GraphQLDate createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLDate.class);
        }

        @Override
        public GraphQLDate[] newArray(int size) {
          return new GraphQLDate[size];
        }
      };

  public GeneratedGraphQLDate() {
  }

  protected GeneratedGraphQLDate(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLDate.class));
  }

  private GeneratedGraphQLDate(GeneratedGraphQLDate other) {
  }

  protected GeneratedGraphQLDate(Builder builder) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }

  /** Builds the model field by field. */
  public static class Builder {
  }
}
