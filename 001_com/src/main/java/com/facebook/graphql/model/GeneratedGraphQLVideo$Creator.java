/*
 * Android creator for GraphQLVideo: createFromParcel leaves all reading to GraphQLVideo's Parcel
 * constructor, and newArray only allocates the typed array.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a video back from a parcel.
 */
class GeneratedGraphQLVideo$Creator implements Parcelable.Creator<GraphQLVideo> {
  @Override
  public GraphQLVideo createFromParcel(Parcel parcel) {
    return new GraphQLVideo(parcel);
  }

  @Override
  public GraphQLVideo[] newArray(int size) {
    return new GraphQLVideo[size];
  }
}
