package com.facebook.api.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * Compound query fragment comprised of all of the query fragments a
 * simple feed feedback should be using. This would generally be
 * used in conjunction with FeedbackInteractorsField, although this
 * is not enforced by the api.
 */
public interface FeedbackDefaultsGraphQLInterfaces$SimpleFeedFeedback extends Parcelable, FeedbackDefaultsGraphQLInterfaces$BaseFeedbackFields, GraphQLPersistableNode, GraphQLVisitableModel {
}
