/*
 * Parcel creator for GraphQLDiscoveryCard, building each card from the parcel with its constructor
 * and making arrays of null slots of the asked size.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a GraphQLDiscoveryCard back from a parcel.
 */
class GeneratedGraphQLDiscoveryCard$1 implements Parcelable.Creator<GraphQLDiscoveryCard> {
  @Override
  public GraphQLDiscoveryCard createFromParcel(Parcel parcel) {
    return new GraphQLDiscoveryCard(parcel);
  }

  @Override
  public GraphQLDiscoveryCard[] newArray(int size) {
    return new GraphQLDiscoveryCard[size];
  }
}
