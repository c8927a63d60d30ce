/*
 * Defines a page's business details with no fields of its own, so parcelling writes and reads only
 * what JsonParcels makes of the model's JSON. None of the constructors has anything to set. The
 * Builder only makes a new GraphQLBusinessInfo.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A page's business details. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLBusinessInfo implements Parcelable {
  public static final Parcelable.Creator<GraphQLBusinessInfo> CREATOR =
      new Parcelable.Creator<GraphQLBusinessInfo>() {
        @Override
        public GraphQLBusinessInfo createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLBusinessInfo.class);
        }

        @Override
        public GraphQLBusinessInfo[] newArray(int size) {
          return new GraphQLBusinessInfo[size];
        }
      };

  public GeneratedGraphQLBusinessInfo() {
  }

  /**
   * Reads a model from the parcel and passes it to the private copy constructor, which takes
   * nothing from it.
   */
  protected GeneratedGraphQLBusinessInfo(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLBusinessInfo.class));
  }

  private GeneratedGraphQLBusinessInfo(GeneratedGraphQLBusinessInfo other) {
  }

  protected GeneratedGraphQLBusinessInfo(Builder builder) {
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

    /**
     * Each call returns a new object.
     */
    public GraphQLBusinessInfo build() {
      return new GraphQLBusinessInfo(this);
    }
  }
}
