/*
 * Marker model interface that is both Parcelable and GraphQL-visitable and adds no members.
 */
package com.facebook.timeline.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchTimelineCoverMediaGraphQLInterfaces$CoverMediaResolutions extends Parcelable, GraphQLVisitableModel {

}
