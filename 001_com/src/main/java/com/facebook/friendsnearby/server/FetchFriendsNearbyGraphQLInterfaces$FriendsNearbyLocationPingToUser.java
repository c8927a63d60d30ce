/*
 * Adds no members, only joining Parcelable and GraphQLVisitableModel into a single type.
 */
package com.facebook.friendsnearby.server;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchFriendsNearbyGraphQLInterfaces$FriendsNearbyLocationPingToUser extends Parcelable, GraphQLVisitableModel {
  
}
