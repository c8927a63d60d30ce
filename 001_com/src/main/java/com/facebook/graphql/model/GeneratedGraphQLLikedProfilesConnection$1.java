/*
 * Rebuilds a GraphQLLikedProfilesConnection by handing the parcel to its parcel constructor, and
 * newArray(size) returns an array of that length with every element null.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a GraphQLLikedProfilesConnection back from a parcel.
 */
class GeneratedGraphQLLikedProfilesConnection$1 implements Parcelable.Creator<GraphQLLikedProfilesConnection> {
  @Override
  public GraphQLLikedProfilesConnection createFromParcel(Parcel parcel) {
    return new GraphQLLikedProfilesConnection(parcel);
  }

  @Override
  public GraphQLLikedProfilesConnection[] newArray(int size) {
    return new GraphQLLikedProfilesConnection[size];
  }
}
