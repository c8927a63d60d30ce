/*
 * Parcelable, GraphQL-visitable marker with no members; it also extends the media-nodes-set
 * interface, so it can be used wherever that type is expected.
 */
package com.facebook.timeline.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchTimelineCoverMediaGraphQLInterfaces$TimelineCoverMediaSet$TimelineCoverCarouselMediaset$Media extends Parcelable, GraphQLVisitableModel, FetchTimelineCoverMediaGraphQLInterfaces$TimelineCoverMediaSetMediaNodesSet {

}
