/*
 * Contract for objects that hold timeline app collections, split into a primary collection and
 * extra ones, with a collection id.
 */
package com.facebook.graphql.model;

import java.util.List;

public interface ObjectTimelineAppCollectionInfo {
   void addAppCollection(GraphQLTimelineAppCollection collection);

   List<GraphQLTimelineAppCollection> getAppCollections();

   String getAppCollectionId();

   GraphQLTimelineAppCollection getPrimaryAppCollection();

   List<GraphQLTimelineAppCollection> getExtraAppCollections();
}
