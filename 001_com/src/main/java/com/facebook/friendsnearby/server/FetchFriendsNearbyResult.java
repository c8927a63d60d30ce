/*
 * Holds the fetched friends in an immutable list and sends them through a Parcel. The Parcel holds
 * a count followed by id, name and distance for each friend. CREATOR reads these fields back in
 * exactly that order, so both sides must change together.
 */
package com.facebook.friendsnearby.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** The friends sharing their location with the viewer, nearest first. */
public class FetchFriendsNearbyResult implements Parcelable {
  public static final Parcelable.Creator<FetchFriendsNearbyResult> CREATOR =
      new Parcelable.Creator<FetchFriendsNearbyResult>() {
    @Override
    public FetchFriendsNearbyResult createFromParcel(Parcel source) {
      ArrayList<FriendNearby> friends = new ArrayList<FriendNearby>();
      // The count tells how many id/name/distance triples follow. A count of zero gives an empty
      // result.
      int count = source.readInt();
      for (int i = 0; i < count; i++) {
        FriendNearby friend = new FriendNearby();
        friend.id = source.readString();
        friend.name = source.readString();
        friend.distance = source.readDouble();
        friends.add(friend);
      }
      return new FetchFriendsNearbyResult(friends);
    }

    @Override
    public FetchFriendsNearbyResult[] newArray(int size) {
      return new FetchFriendsNearbyResult[size];
    }
  };

  /** A friend nearby: who, and how far away in meters. */
  public static class FriendNearby {
    /**
     * These fields are public and mutable. The list is immutable, but these objects are not
     * copied.
     */
    @JsonProperty("id") public String id;
    @JsonProperty("name") public String name;
    @JsonProperty("distance") public double distance;
  }

  private final ImmutableList<FriendNearby> friends;

  public FetchFriendsNearbyResult(List<FriendNearby> friends) {
    // Copying protects the result from later changes to the caller's list. Guava's copyOf rejects
    // null elements.
    this.friends = ImmutableList.copyOf(friends);
  }

  public ImmutableList<FriendNearby> getFriends() {
    return friends;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The count is written first because createFromParcel needs it before it can read the triples.
    dest.writeInt(friends.size());
    for (FriendNearby friend : friends) {
      dest.writeString(friend.id);
      dest.writeString(friend.name);
      dest.writeDouble(friend.distance);
    }
  }
}
