package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What image recognition found in a photo or video. No caller reads a field of it, so no query
 * asks for one; it is carried and parcelled as it is.
 */
public abstract class GeneratedGraphQLComputerVisionInfo implements Parcelable {
  public static final Parcelable.Creator<GraphQLComputerVisionInfo> CREATOR =
      new Parcelable.Creator<GraphQLComputerVisionInfo>() {
        @Override
        public GraphQLComputerVisionInfo createFromParcel(Parcel parcel) {
          return new GraphQLComputerVisionInfo(parcel);
        }

        @Override
        public GraphQLComputerVisionInfo[] newArray(int size) {
          return new GraphQLComputerVisionInfo[size];
        }
      };

  protected GeneratedGraphQLComputerVisionInfo() {
  }

  protected GeneratedGraphQLComputerVisionInfo(Parcel parcel) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
  }
}
