/*
 * Parcel creator for GraphQLDigitalGoodsFeedUnit: createFromParcel hands the parcel to that
 * class's parcel constructor, and newArray(n) returns n null slots.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a GraphQLDigitalGoodsFeedUnit back from a parcel.
 */
class GeneratedGraphQLDigitalGoodsFeedUnit$1 implements Parcelable.Creator<GraphQLDigitalGoodsFeedUnit> {
  @Override
  public GraphQLDigitalGoodsFeedUnit createFromParcel(Parcel parcel) {
    return new GraphQLDigitalGoodsFeedUnit(parcel);
  }

  @Override
  public GraphQLDigitalGoodsFeedUnit[] newArray(int size) {
    return new GraphQLDigitalGoodsFeedUnit[size];
  }
}
