/*
 * Feed unit whose identifying strings come from JSON, while its visibility, rank and fetch time
 * are changed in place through the HideableUnit methods. Parcelling writes six values by hand, and
 * the parcel constructor reads them back in the same order. Its type is fixed as
 * FriendsNearbyFeedUnit and rebuilt with each instance rather than stored.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The feed's friends nearby unit (the friends near the viewer now), which the viewer can hide by
 * its hideable token.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLFriendsNearbyFeedUnit implements HideableUnit {
  /**
   * Unparcelling goes through the protected parcel constructor, which must read fields in
   * writeToParcel's order.
   */
  public static final Parcelable.Creator<GraphQLFriendsNearbyFeedUnit> CREATOR =
      new Parcelable.Creator<GraphQLFriendsNearbyFeedUnit>() {
        @Override
        public GraphQLFriendsNearbyFeedUnit createFromParcel(Parcel parcel) {
          return new GraphQLFriendsNearbyFeedUnit(parcel);
        }

        @Override
        public GraphQLFriendsNearbyFeedUnit[] newArray(int size) {
          return new GraphQLFriendsNearbyFeedUnit[size];
        }
      };

  /**
   * Created anew for every instance, whether built by Jackson or from a parcel; it is never
   * parcelled.
   */
  private final GraphQLObjectType type =
      new GraphQLObjectType(GraphQLObjectType$ObjectType.FriendsNearbyFeedUnit);
  /**
   * Stays -1 until JSON, a parcel, setFetchTimeMs or updateVisibility sets it.
   */
  @JsonProperty("fetchTimeMs")
  long fetchTimeMs = -1L;
  @JsonProperty("cache_id")
  final String cacheId;
  @JsonProperty("debug_info")
  final String debugInfo;
  @JsonProperty("hideable_token")
  final String hideableToken;
  /**
   * A new unit starts VISIBLE and rank 0; neither field carries a JsonProperty annotation.
   */
  private HideableUnit$StoryVisibility visibility = HideableUnit$StoryVisibility.VISIBLE;
  private int rank;

  /**
   * Jackson builds the unit here, then sets the annotated final strings from the JSON.
   */
  public GraphQLFriendsNearbyFeedUnit() {
    this.cacheId = null;
    this.debugInfo = null;
    this.hideableToken = null;
  }

  /**
   * Reads cacheId, debugInfo, hideableToken, fetchTimeMs, visibility, rank, the exact order
   * writeToParcel writes them; reordering one side shifts every later value onto the wrong field.
   */
  protected GraphQLFriendsNearbyFeedUnit(Parcel parcel) {
    this.cacheId = parcel.readString();
    this.debugInfo = parcel.readString();
    this.hideableToken = parcel.readString();
    this.fetchTimeMs = parcel.readLong();
    // The cast holds because writeToParcel stores the visibility value itself through
    // writeSerializable.
    this.visibility = (HideableUnit$StoryVisibility) parcel.readSerializable();
    this.rank = parcel.readInt();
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

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(cacheId);
    parcel.writeString(debugInfo);
    parcel.writeString(hideableToken);
    parcel.writeLong(fetchTimeMs);
    // Written as a Java-serialised object, the form readSerializable in the parcel constructor
    // expects.
    parcel.writeSerializable(visibility);
    parcel.writeInt(rank);
  }

  @Override
  public String getHideableToken() {
    return hideableToken;
  }

  @Override
  public HideableUnit$StoryVisibility getVisibility() {
    return visibility;
  }

  @Override
  public void setVisibility(HideableUnit$StoryVisibility visibility) {
    this.visibility = visibility;
  }

  @Override
  public int getRank() {
    return rank;
  }

  @Override
  public void setRank(int rank) {
    this.rank = rank;
  }

  /**
   * Sets fetch time, visibility and rank in one call, so all three change together rather than
   * through three separate setters.
   */
  @Override
  public void updateVisibility(long fetchTimeMs, HideableUnit$StoryVisibility visibility, int rank) {
    this.fetchTimeMs = fetchTimeMs;
    this.visibility = visibility;
    this.rank = rank;
  }
}
