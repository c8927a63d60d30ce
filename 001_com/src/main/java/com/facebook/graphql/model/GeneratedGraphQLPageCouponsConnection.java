/*
 * Holds no JSON fields yet. A parcel carries it as JSON, which writeToParcel writes and CREATOR or
 * the Parcel constructor reads back, both through JsonParcels.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The coupons a page offers. Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLPageCouponsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLPageCouponsConnection> CREATOR =
      new Parcelable.Creator<GraphQLPageCouponsConnection>() {
        @Override
        public GraphQLPageCouponsConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPageCouponsConnection.class);
        }

        @Override
        public GraphQLPageCouponsConnection[] newArray(int size) {
          // Sized array for Parcel to fill; its slots start out null.
          return new GraphQLPageCouponsConnection[size];
        }
      };

  public GeneratedGraphQLPageCouponsConnection() {
  }

  protected GeneratedGraphQLPageCouponsConnection(Parcel parcel) {
    // The parcel's JSON is first read into a full GraphQLPageCouponsConnection. The private copy
    // constructor is the only one that accepts it, so that is the one used.
    this(JsonParcels.read(parcel, GraphQLPageCouponsConnection.class));
  }

  private GeneratedGraphQLPageCouponsConnection(GeneratedGraphQLPageCouponsConnection other) {
  }

  protected GeneratedGraphQLPageCouponsConnection(Builder builder) {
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
