/*
 * Turns a parcel into a GraphQLDiscoveryDomain through that class's parcel constructor and
 * supplies typed arrays, all slots null, of the requested length.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a GraphQLDiscoveryDomain back from a parcel.
 */
class GeneratedGraphQLDiscoveryDomain$1 implements Parcelable.Creator<GraphQLDiscoveryDomain> {
  @Override
  public GraphQLDiscoveryDomain createFromParcel(Parcel parcel) {
    return new GraphQLDiscoveryDomain(parcel);
  }

  @Override
  public GraphQLDiscoveryDomain[] newArray(int size) {
    return new GraphQLDiscoveryDomain[size];
  }
}
