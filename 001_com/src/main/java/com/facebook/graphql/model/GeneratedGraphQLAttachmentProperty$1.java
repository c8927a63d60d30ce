/*
 * Parcel creator for attachment properties: createFromParcel passes the parcel to
 * GraphQLAttachmentProperty's Parcel constructor, and newArray returns an array of the given size
 * with every slot null.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GraphQLAttachmentProperty objects from a Parcel (its CREATOR).
 */
class GeneratedGraphQLAttachmentProperty$1 implements Parcelable.Creator<GraphQLAttachmentProperty> {
  @Override
  public GraphQLAttachmentProperty createFromParcel(Parcel parcel) {
    return new GraphQLAttachmentProperty(parcel);
  }

  @Override
  public GraphQLAttachmentProperty[] newArray(int size) {
    return new GraphQLAttachmentProperty[size];
  }
}
