/*
 * Parcelable, GraphQL-visitable marker interface that declares no members of its own.
 */
package com.facebook.timeline.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchTimelineCoverMediaGraphQLInterfaces$TimelineCoverMediaSetMediaNodesSet extends Parcelable, GraphQLVisitableModel {

}
