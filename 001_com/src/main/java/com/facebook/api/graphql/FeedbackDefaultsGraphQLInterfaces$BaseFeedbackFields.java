package com.facebook.api.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * Query fragment which queries for a basic set of fields on
 * feedback.
 *
 * @see FeedbackDefaultsGraphQL#getBaseFeedbackFields
 */
public interface FeedbackDefaultsGraphQLInterfaces$BaseFeedbackFields extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
}
