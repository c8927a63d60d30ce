/*
 * Parcel creator for applications: createFromParcel hands the parcel to GraphQLApplication's
 * Parcel constructor, and newArray gives a null-filled array of the requested size.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an application back from a parcel.
 */
class GeneratedGraphQLApplication$1 implements Parcelable.Creator<GraphQLApplication> {
  @Override
  public GraphQLApplication createFromParcel(Parcel parcel) {
    return new GraphQLApplication(parcel);
  }

  @Override
  public GraphQLApplication[] newArray(int size) {
    return new GraphQLApplication[size];
  }
}
