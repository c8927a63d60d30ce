/*
 * Carries a megaphone fetch's location and count across processes as a Parcelable. writeToParcel
 * writes the location's enum name and then the count, and CREATOR reads them back in the same
 * order, turning the name into the enum again with valueOf.
 */
package com.facebook.megaphone.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLMegaphoneLocation;

/** Which megaphones to fetch: where they show, and how many. */
public class FetchMegaphoneParams implements Parcelable {
  public static final Parcelable.Creator<FetchMegaphoneParams> CREATOR =
      new Parcelable.Creator<FetchMegaphoneParams>() {
    @Override
    public FetchMegaphoneParams createFromParcel(Parcel source) {
      // A name the enum does not know makes valueOf throw IllegalArgumentException.
      return new FetchMegaphoneParams(GraphQLMegaphoneLocation.valueOf(source.readString()),
          source.readInt());
    }

    @Override
    public FetchMegaphoneParams[] newArray(int size) {
      return new FetchMegaphoneParams[size];
    }
  };

  public final GraphQLMegaphoneLocation location;
  public final int count;

  public FetchMegaphoneParams(GraphQLMegaphoneLocation location, int count) {
    this.location = location;
    this.count = count;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null location throws NullPointerException here.
    dest.writeString(location.name());
    dest.writeInt(count);
  }
}
