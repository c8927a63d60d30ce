package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.timeline.cache.TimelineCachePlan;
import com.google.common.base.Optional;

/**
 * What a timeline header fetch asks for: the profile, the header's kind (classic or Plutonium),
 * the fetch mode, the cover and profile photo sizes in pixels, whether the timeline's sections
 * come along and how many, and the session the fetch belongs to, if any.
 */
public class FetchTimelineHeaderParams implements Parcelable, TimelineCachePlan.CacheableParams {
  public enum QueryType {
    USER_CLASSIC,
    USER_PLUTONIUM
  }

  public enum QueryMode {
    INITIAL
  }

  public static final Parcelable.Creator<FetchTimelineHeaderParams> CREATOR =
      new Parcelable.Creator<FetchTimelineHeaderParams>() {
        @Override
        public FetchTimelineHeaderParams createFromParcel(Parcel in) {
          return new FetchTimelineHeaderParams(in.readLong(), QueryType.valueOf(in.readString()),
              QueryMode.valueOf(in.readString()), in.readInt(), in.readInt(), in.readInt() == 1,
              in.readInt(), Optional.fromNullable(in.readString()));
        }

        @Override
        public FetchTimelineHeaderParams[] newArray(int size) {
          return new FetchTimelineHeaderParams[size];
        }
      };

  public final long profileId;
  public final QueryType queryType;
  public final QueryMode queryMode;
  public final int coverPhotoSize;
  public final int profilePhotoSize;
  public final boolean fetchSections;
  public final int sectionsCount;
  public final Optional<String> sessionId;

  public FetchTimelineHeaderParams(long profileId, QueryType queryType, QueryMode queryMode,
      int coverPhotoSize, int profilePhotoSize, boolean fetchSections, int sectionsCount,
      Optional<String> sessionId) {
    this.profileId = profileId;
    this.queryType = queryType;
    this.queryMode = queryMode;
    this.coverPhotoSize = coverPhotoSize;
    this.profilePhotoSize = profilePhotoSize;
    this.fetchSections = fetchSections;
    this.sectionsCount = sectionsCount;
    this.sessionId = sessionId;
  }

  @Override
  public long getProfileId() {
    return profileId;
  }

  /** One header per kind, photo sizes and sections, since these all shape what the server sends. */
  @Override
  public String getCacheKey() {
    return profileId + ":" + queryType.name() + ":" + coverPhotoSize + ":" + profilePhotoSize
        + ":" + (fetchSections ? sectionsCount : -1);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(profileId);
    dest.writeString(queryType.name());
    dest.writeString(queryMode.name());
    dest.writeInt(coverPhotoSize);
    dest.writeInt(profilePhotoSize);
    dest.writeInt(fetchSections ? 1 : 0);
    dest.writeInt(sectionsCount);
    dest.writeString(sessionId.orNull());
  }
}
