/*
 * Declares nothing of its own; merely joins Parcelable with GraphQLVisitableModel.
 */
package com.facebook.api.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FeedbackDefaultsGraphQLInterfaces$SimpleFeedFeedback$Likers extends Parcelable, GraphQLVisitableModel {
}
