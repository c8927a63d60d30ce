/*
 * Feed unit with no content of its own, carrying only a cache id, debug text and a fetch time.
 * Jackson fills these three from JSON. The Parcel constructor and writeToParcel move the same
 * three values in one fixed order: cacheId, debugInfo, then fetchTimeMs. Both sides must keep that
 * order. getType always answers the HoldoutAdFeedUnit object type.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The place of an ad held back from the user (the ad's hold-out group): it shows nothing, and the
 * viewport counts it as one list height tall.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLHoldoutAdFeedUnit implements FeedUnit {
  public static final Parcelable.Creator<GraphQLHoldoutAdFeedUnit> CREATOR =
      new Parcelable.Creator<GraphQLHoldoutAdFeedUnit>() {
        @Override
        public GraphQLHoldoutAdFeedUnit createFromParcel(Parcel parcel) {
          return new GraphQLHoldoutAdFeedUnit(parcel);
        }

        @Override
        public GraphQLHoldoutAdFeedUnit[] newArray(int size) {
          return new GraphQLHoldoutAdFeedUnit[size];
        }
      };

  /**
   * Built fresh for each instance and never parcelled, so a unit rebuilt from a Parcel gets its
   * own copy.
   */
  private final GraphQLObjectType type =
      new GraphQLObjectType(GraphQLObjectType$ObjectType.HoldoutAdFeedUnit);
  /**
   * -1 marks a fetch time that was never set. It is the only field that setFetchTimeMs can change
   * after construction.
   */
  @JsonProperty("fetchTimeMs")
  long fetchTimeMs = -1L;
  @JsonProperty("cache_id")
  final String cacheId;
  @JsonProperty("debug_info")
  final String debugInfo;

  public GraphQLHoldoutAdFeedUnit() {
    this.cacheId = null;
    this.debugInfo = null;
  }

  /**
   * Reads in exactly the order writeToParcel writes. Swapping the two readString calls would put
   * the debug text into cacheId.
   */
  protected GraphQLHoldoutAdFeedUnit(Parcel parcel) {
    this.cacheId = parcel.readString();
    this.debugInfo = parcel.readString();
    this.fetchTimeMs = parcel.readLong();
  }

  @Override
  public GraphQLObjectType getType() {
    return type;
  }

  @Override
  public long getFetchTimeMs() {
    return fetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
  }

  @Override
  public String getCacheId() {
    return cacheId;
  }

  @Override
  public String getDebugInfo() {
    return debugInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes in the same order the Parcel constructor reads; any added value must be appended on
   * both sides.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(cacheId);
    parcel.writeString(debugInfo);
    parcel.writeLong(fetchTimeMs);
  }
}
