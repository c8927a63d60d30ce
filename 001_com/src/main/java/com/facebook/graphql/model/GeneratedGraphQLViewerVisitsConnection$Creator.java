/*
 * Android creator for GraphQLViewerVisitsConnection: createFromParcel leaves all field reading to
 * that type's Parcel constructor, and newArray only allocates the typed array Android asks for.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GraphQLViewerVisitsConnection objects from a Parcel (its CREATOR).
 */
class GeneratedGraphQLViewerVisitsConnection$Creator
    implements Parcelable.Creator<GraphQLViewerVisitsConnection> {
  @Override
  public GraphQLViewerVisitsConnection createFromParcel(Parcel parcel) {
    return new GraphQLViewerVisitsConnection(parcel);
  }

  @Override
  public GraphQLViewerVisitsConnection[] newArray(int size) {
    return new GraphQLViewerVisitsConnection[size];
  }
}
