/*
 * Carries a timeline fetch's data across a Parcel, together with its freshness, its source, the
 * viewer's relationship and its fetch time. writeToParcel and CREATOR must handle the five fields
 * in the same order: the data first, then three enums written as their names, then the timestamp.
 * Reordering either side misreads everything after the change.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.timeline.ProfileViewerContext;

/**
 * A timeline fetch's data with where it came from, how fresh it is, the viewer's relationship to
 * the profile and when it was fetched.
 */
public class FetchParcelableResult implements Parcelable {
  public static final Parcelable.Creator<FetchParcelableResult> CREATOR =
      new Parcelable.Creator<FetchParcelableResult>() {
        @Override
        public FetchParcelableResult createFromParcel(Parcel in) {
          // Enums are read back with valueOf on the written names, so a name missing from the enum
          // throws IllegalArgumentException. The data is loaded with this class's class loader.
          return new FetchParcelableResult(
              in.readParcelable(FetchParcelableResult.class.getClassLoader()),
              DataFreshnessResult.valueOf(in.readString()),
              ResultSource.valueOf(in.readString()),
              ProfileViewerContext.RelationshipType.valueOf(in.readString()),
              in.readLong());
        }

        @Override
        public FetchParcelableResult[] newArray(int size) {
          return new FetchParcelableResult[size];
        }
      };

  public final Parcelable data;
  public final DataFreshnessResult freshness;
  public final ResultSource source;
  private final ProfileViewerContext.RelationshipType relationshipType;
  private final long timestampMs;

  public FetchParcelableResult(Parcelable data, DataFreshnessResult freshness,
      ResultSource source, ProfileViewerContext.RelationshipType relationshipType,
      long timestampMs) {
    this.data = data;
    this.freshness = freshness;
    this.source = source;
    this.relationshipType = relationshipType;
    this.timestampMs = timestampMs;
  }

  public long getTimestampMs() {
    return timestampMs;
  }

  public ProfileViewerContext.RelationshipType getRelationshipType() {
    return relationshipType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(data, flags);
    // name() throws NullPointerException when freshness, source or relationship type is null, so
    // all three must be set before writing.
    dest.writeString(freshness.name());
    dest.writeString(source.name());
    dest.writeString(relationshipType.name());
    dest.writeLong(timestampMs);
  }
}
