/*
 * Has no members; it only unites Parcelable and GraphQLVisitableModel as one type.
 */
package com.facebook.api.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FeedbackDefaultsGraphQLInterfaces$SimpleFeedFeedback$TopLevelComments extends Parcelable, GraphQLVisitableModel {
}
