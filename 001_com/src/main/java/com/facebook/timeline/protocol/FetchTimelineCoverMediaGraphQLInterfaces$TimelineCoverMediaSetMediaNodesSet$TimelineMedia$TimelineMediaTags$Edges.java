/*
 * Parcelable, GraphQL-visitable marker interface for the edges of a media tag list; it declares no
 * members.
 */
package com.facebook.timeline.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchTimelineCoverMediaGraphQLInterfaces$TimelineCoverMediaSetMediaNodesSet$TimelineMedia$TimelineMediaTags$Edges extends Parcelable, GraphQLVisitableModel {

}
