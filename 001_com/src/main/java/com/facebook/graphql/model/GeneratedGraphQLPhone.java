package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A phone of a profile. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPhone implements Parcelable {
  public static final Parcelable.Creator<GraphQLPhone> CREATOR =
      new Parcelable.Creator<GraphQLPhone>() {
        @Override
        public GraphQLPhone createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPhone.class);
        }

        @Override
        public GraphQLPhone[] newArray(int size) {
          return new GraphQLPhone[size];
        }
      };

  public GeneratedGraphQLPhone() {
  }

  protected GeneratedGraphQLPhone(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLPhone.class));
  }

  private GeneratedGraphQLPhone(GeneratedGraphQLPhone other) {
  }

  protected GeneratedGraphQLPhone(Builder builder) {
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

    public GraphQLPhone build() {
      return new GraphQLPhone(this);
    }
  }
}
