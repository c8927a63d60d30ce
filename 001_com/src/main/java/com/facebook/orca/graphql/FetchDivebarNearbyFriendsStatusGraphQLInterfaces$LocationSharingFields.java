/*
 * Declares no members; it only combines Parcelable and GraphQLVisitableModel into one type.
 */
package com.facebook.orca.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchDivebarNearbyFriendsStatusGraphQLInterfaces$LocationSharingFields extends Parcelable, GraphQLVisitableModel {
}
