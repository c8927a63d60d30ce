/*
 * Mutable holder for the fields of a PYMLWithLargeImageFeedUnit, which the unit's constructor
 * reads directly. copyFrom seeds it from an existing unit, addConnectionItems appends valid
 * connection nodes as extra items, and build makes the unit but returns null when its main items
 * fail allItemsValid.
 */
package com.facebook.graphql.model;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class PYMLWithLargeImageFeedUnit$Builder {
   List<GraphQLPYMLWithLargeImageFeedUnitItem> items;
   GraphQLTextWithEntities title;
   String paginationId;
   String cacheId;
   String debugInfo;
   int viewedMask;
   long fetchTimeMs;
   String tracking;
   int itemPosition;
   GraphQLNegativeFeedbackAction negativeFeedbackAction;
   List<GraphQLPYMLWithLargeImageFeedUnitItem> extraItems;
   /**
    * These defaults match the ones the unit itself uses when it is built without a builder.
    */
   HideableUnit$StoryVisibility visibility = HideableUnit$StoryVisibility.VISIBLE;
   int storyRank = -1;

   public final PYMLWithLargeImageFeedUnit$Builder setFetchTimeMs(long fetchTimeMs) {
      this.fetchTimeMs = fetchTimeMs;
      return this;
   }

   /**
    * Does nothing when the connection has no edges, and creates extraItems only on first use.
    * Edges whose node is invalid are skipped. After copyFrom, extraItems is the same list object
    * the source unit holds, so appending here also grows that unit's list.
    */
   public final PYMLWithLargeImageFeedUnit$Builder addConnectionItems(GraphQLStatelessLargeImagePLAsConnection connection) {
      if(connection.edges != null) {
         if(this.extraItems == null) {
            this.extraItems = Lists.newArrayList();
         }

         Iterator iterator = connection.edges.iterator();

         while(iterator.hasNext()) {
            GraphQLStatelessLargeImagePLAsEdge edge = (GraphQLStatelessLargeImagePLAsEdge)iterator.next();
            if(edge.node.isValid()) {
               this.extraItems.add(edge.node);
            }
         }
      }

      return this;
   }

   public final PYMLWithLargeImageFeedUnit build() {
      // Only the main items are checked; extra items are never validated here.
      PYMLWithLargeImageFeedUnit unit = new PYMLWithLargeImageFeedUnit(this);
      return !unit.allItemsValid()?null:unit;
   }

   /**
    * Copies every field except negativeFeedbackAction, which keeps whatever value the builder
    * already had. The item lists are shared by reference, not copied.
    */
   public final PYMLWithLargeImageFeedUnit$Builder copyFrom(PYMLWithLargeImageFeedUnit unit) {
      this.title = unit.getTitle();
      this.items = unit.pymlWithLargeImageItems;
      this.extraItems = unit.extraItems;
      this.paginationId = unit.getPaginationId();
      this.cacheId = unit.getCacheId();
      this.debugInfo = unit.getDebugInfo();
      this.viewedMask = unit.viewedMask;
      this.fetchTimeMs = unit.getFetchTimeMs();
      this.tracking = unit.tracking;
      this.itemPosition = unit.getSelectedIndex();
      this.visibility = unit.getVisibility();
      this.storyRank = unit.getStoryRank();
      return this;
   }
}
