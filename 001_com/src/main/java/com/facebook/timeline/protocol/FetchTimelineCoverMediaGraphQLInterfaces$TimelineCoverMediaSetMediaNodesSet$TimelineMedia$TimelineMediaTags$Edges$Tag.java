/*
 * Parcelable, GraphQL-visitable marker interface for the tag of a media-tag edge; it declares no
 * members.
 */
package com.facebook.timeline.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchTimelineCoverMediaGraphQLInterfaces$TimelineCoverMediaSetMediaNodesSet$TimelineMedia$TimelineMediaTags$Edges$Tag extends Parcelable, GraphQLVisitableModel {

}
