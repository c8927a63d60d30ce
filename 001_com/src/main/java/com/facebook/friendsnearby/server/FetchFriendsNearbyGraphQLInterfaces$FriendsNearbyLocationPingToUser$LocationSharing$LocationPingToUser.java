/*
 * Declares no members; it only merges the Parcelable and GraphQLVisitableModel contracts into one
 * type.
 */
package com.facebook.friendsnearby.server;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchFriendsNearbyGraphQLInterfaces$FriendsNearbyLocationPingToUser$LocationSharing$LocationPingToUser extends Parcelable, GraphQLVisitableModel {
  
}
