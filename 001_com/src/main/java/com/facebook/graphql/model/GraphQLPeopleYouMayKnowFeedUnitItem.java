package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A person the viewer may know (PeopleYouMayKnowFeedUnitItem {profile{id,name,friendship_status,
 * mutual_friends{count},profile_picture},tracking}). Eligible while a friend request can still be
 * sent. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLPeopleYouMayKnowFeedUnitItem implements ItemListFeedUnitItem, Parcelable {
  public static final Parcelable.Creator<GraphQLPeopleYouMayKnowFeedUnitItem> CREATOR =
      new Parcelable.Creator<GraphQLPeopleYouMayKnowFeedUnitItem>() {
        @Override
        public GraphQLPeopleYouMayKnowFeedUnitItem createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPeopleYouMayKnowFeedUnitItem.class);
        }

        @Override
        public GraphQLPeopleYouMayKnowFeedUnitItem[] newArray(int size) {
          return new GraphQLPeopleYouMayKnowFeedUnitItem[size];
        }
      };

  @JsonProperty("profile")
  public final GraphQLUser profile;

  @JsonProperty("tracking")
  public final String tracking;

  /** The unit this person is shown in (set when the unit is read; not a JSON field). */
  @JsonIgnore
  private PeopleYouMayKnowFeedUnit feedUnit;

  public GraphQLPeopleYouMayKnowFeedUnitItem() {
    this.profile = null;
    this.tracking = null;
  }

  @JsonIgnore
  public final PeopleYouMayKnowFeedUnit getFeedUnit() {
    return feedUnit;
  }

  final void setFeedUnit(PeopleYouMayKnowFeedUnit feedUnit) {
    this.feedUnit = feedUnit;
  }

  /** True while the viewer can still send this person a friend request. */
  @JsonIgnore
  public final boolean isEligible() {
    return profile != null && profile.id != null
        && (profile.friendshipStatus == null
            || profile.friendshipStatus == GraphQLFriendshipStatus.CAN_REQUEST);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
