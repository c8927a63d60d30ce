/*
 * Parcelable, GraphQL-visitable, persistable-node marker that also extends CoverMediaResolutions,
 * so a media item can be used wherever that type is expected; it adds no members.
 */
package com.facebook.timeline.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchTimelineCoverMediaGraphQLInterfaces$TimelineCoverMediaSetMediaNodesSet$TimelineMedia extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel, FetchTimelineCoverMediaGraphQLInterfaces$CoverMediaResolutions {

}
