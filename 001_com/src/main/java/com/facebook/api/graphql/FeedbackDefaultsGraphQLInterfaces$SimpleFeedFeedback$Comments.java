/*
 * Adds no members; only combines Parcelable and GraphQLVisitableModel into one type.
 */
package com.facebook.api.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FeedbackDefaultsGraphQLInterfaces$SimpleFeedFeedback$Comments extends Parcelable, GraphQLVisitableModel {
}
