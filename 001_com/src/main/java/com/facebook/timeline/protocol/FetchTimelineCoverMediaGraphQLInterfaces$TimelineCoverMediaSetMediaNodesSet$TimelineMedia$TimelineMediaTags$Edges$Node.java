/*
 * Parcelable, GraphQL-visitable marker that is also a GraphQLPersistableNode, for the node of a
 * media-tag edge; it adds no members.
 */
package com.facebook.timeline.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchTimelineCoverMediaGraphQLInterfaces$TimelineCoverMediaSetMediaNodesSet$TimelineMedia$TimelineMediaTags$Edges$Node extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {

}
