/*
 * Parcel creator for GraphQLLifeEventUnit; each read calls the unit's parcel constructor, and
 * newArray gives an array of nulls of the requested size.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a GraphQLLifeEventUnit back from a parcel.
 */
class GeneratedGraphQLLifeEventUnit$1 implements Parcelable.Creator<GraphQLLifeEventUnit> {
  @Override
  public GraphQLLifeEventUnit createFromParcel(Parcel parcel) {
    return new GraphQLLifeEventUnit(parcel);
  }

  @Override
  public GraphQLLifeEventUnit[] newArray(int size) {
    return new GraphQLLifeEventUnit[size];
  }
}
