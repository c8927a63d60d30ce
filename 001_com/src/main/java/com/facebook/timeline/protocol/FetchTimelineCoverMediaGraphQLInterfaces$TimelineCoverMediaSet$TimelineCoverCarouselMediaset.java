/*
 * Parcelable, GraphQL-visitable marker interface for the carousel media set; it declares no
 * members.
 */
package com.facebook.timeline.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchTimelineCoverMediaGraphQLInterfaces$TimelineCoverMediaSet$TimelineCoverCarouselMediaset extends Parcelable, GraphQLVisitableModel {

}
