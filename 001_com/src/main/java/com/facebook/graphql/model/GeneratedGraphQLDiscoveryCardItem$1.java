/*
 * Recreates a GraphQLDiscoveryCardItem by passing the parcel to that class's constructor;
 * newArray(3), for example, yields three null entries.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a GraphQLDiscoveryCardItem back from a parcel.
 */
class GeneratedGraphQLDiscoveryCardItem$1 implements Parcelable.Creator<GraphQLDiscoveryCardItem> {
  @Override
  public GraphQLDiscoveryCardItem createFromParcel(Parcel parcel) {
    return new GraphQLDiscoveryCardItem(parcel);
  }

  @Override
  public GraphQLDiscoveryCardItem[] newArray(int size) {
    return new GraphQLDiscoveryCardItem[size];
  }
}
