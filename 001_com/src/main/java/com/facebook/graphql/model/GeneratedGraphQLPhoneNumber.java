/*
 * Makes a phone-number model parcelable by round-tripping it through JSON. writeToParcel stores
 * the object with JsonParcels.write. Both CREATOR and the protected Parcel constructor read it
 * back with JsonParcels.read as a GraphQLPhoneNumber. Builder.build passes the builder to the
 * GraphQLPhoneNumber constructor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A phone number. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPhoneNumber implements Parcelable {
  public static final Parcelable.Creator<GraphQLPhoneNumber> CREATOR =
      new Parcelable.Creator<GraphQLPhoneNumber>() {
        @Override
        public GraphQLPhoneNumber createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPhoneNumber.class);
        }

        @Override
        public GraphQLPhoneNumber[] newArray(int size) {
          return new GraphQLPhoneNumber[size];
        }
      };

  public GeneratedGraphQLPhoneNumber() {
  }

  protected GeneratedGraphQLPhoneNumber(Parcel parcel) {
    // Reads a whole GraphQLPhoneNumber from the parcel's JSON, then delegates to the private copy
    // constructor.
    this(JsonParcels.read(parcel, GraphQLPhoneNumber.class));
  }

  private GeneratedGraphQLPhoneNumber(GeneratedGraphQLPhoneNumber other) {
  }

  protected GeneratedGraphQLPhoneNumber(Builder builder) {
  }

  @Override
  public int describeContents() {
    // Zero reports no special objects, such as file descriptors, in the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }

  /** Builds the model field by field. */
  public static class Builder {

    public GraphQLPhoneNumber build() {
      return new GraphQLPhoneNumber(this);
    }
  }
}
