/*
 * Feed unit that holds a title and a list of upsell items, filled either through the JSON setters
 * or from a Parcel. Once the items are loaded, postProcess must run to link each item back to this
 * unit as its parent; the Parcel constructor does this itself. pruneInvalidItems removes items
 * that report themselves invalid, and its result tells whether the unit still has a title and at
 * least one item. The processed flag changes only through markProcessed, and it travels only
 * through the parcel.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.Postprocessable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

@JsonDeserialize(
    using = MobileZeroUpsellFeedUnitDeserializer.class
)
@JsonSerialize(
    using = MobileZeroUpsellFeedUnitSerializer.class
)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class MobileZeroUpsellFeedUnit implements Postprocessable, FeedUnit {
   /**
    * Rebuilds units through the Parcel constructor, which must read fields in exactly the order
    * writeToParcel writes them.
    */
   public static final Parcelable.Creator<MobileZeroUpsellFeedUnit> CREATOR = new Parcelable.Creator<MobileZeroUpsellFeedUnit>() {
      public MobileZeroUpsellFeedUnit createFromParcel(Parcel parcel) {
         return new MobileZeroUpsellFeedUnit(parcel);
      }

      public MobileZeroUpsellFeedUnit[] newArray(int size) {
         return new MobileZeroUpsellFeedUnit[size];
      }
   };
   @JsonProperty("__type__")
   public final GraphQLObjectType type;
   /**
    * -1 means no fetch time has been set; this value is not parcelled, so a unit read back from a
    * Parcel starts at -1 again.
    */
   @JsonProperty("fetchTimeMs")
   long fetchTimeMs;
   @JsonProperty("items")
   List<GraphQLMobileZeroUpsellFeedUnitItem> items;
   @JsonProperty("title")
   GraphQLTextWithEntities title;
   @JsonProperty("cache_id")
   final String cacheId;
   @JsonProperty("debug_info")
   final String debugInfo;
   @JsonProperty("tracking")
   public final String tracking;
   /**
    * Excluded from JSON, so only the Parcel form keeps this flag.
    */
   @JsonIgnore
   private boolean processed;

   /**
    * Starts with no title, an empty immutable item list, fetch time -1 and not processed.
    */
   public MobileZeroUpsellFeedUnit() {
      this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.MobileZeroUpsellFeedUnit);
      this.fetchTimeMs = -1L;
      this.items = ImmutableList.of();
      this.title = null;
      this.cacheId = null;
      this.debugInfo = null;
      this.tracking = null;
      this.processed = false;
   }

   /**
    * Read order must match writeToParcel: cacheId, debugInfo, items, title, tracking, processed
    * byte. Parent links are not stored in the parcel, so postProcess rebuilds them at the end.
    */
   protected MobileZeroUpsellFeedUnit(Parcel parcel) {
      this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.MobileZeroUpsellFeedUnit);
      this.fetchTimeMs = -1L;
      this.cacheId = parcel.readString();
      this.debugInfo = parcel.readString();
      // The item class loader is needed to unmarshal the parcelable elements of the list.
      this.items = parcel.readArrayList(GraphQLMobileZeroUpsellFeedUnitItem.class.getClassLoader());
      this.title = (GraphQLTextWithEntities)parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
      this.tracking = parcel.readString();
      // Only a byte of 1 reads as true; any other value is false.
      this.processed = parcel.readByte() == 1;
      this.postProcess();
   }

   /**
    * Stores the list as given, without setting parent links, so postProcess must run after
    * deserialization.
    */
   @JsonProperty("mobile_zero_upsell_items")
   void setMobileZeroUpsellItems(List<GraphQLMobileZeroUpsellFeedUnitItem> items) {
      this.items = items;
   }

   public final List<GraphQLMobileZeroUpsellFeedUnitItem> getItems() {
      return this.items;
   }

   @JsonProperty("mobile_zero_upsell_title")
   void setMobileZeroUpsellTitle(GraphQLTextWithEntities title) {
      this.title = title;
   }

   public final GraphQLTextWithEntities getTitle() {
      return this.title;
   }

   @Override
   public GraphQLObjectType getType() {
      return this.type;
   }

   @Override
   public long getFetchTimeMs() {
      return this.fetchTimeMs;
   }

   @Override
   public void setFetchTimeMs(long fetchTimeMs) {
      this.fetchTimeMs = fetchTimeMs;
   }

   @Override
   public final String getCacheId() {
      return this.cacheId;
   }

   @Override
   public final String getDebugInfo() {
      return this.debugInfo;
   }

   /**
    * Always null for this unit type.
    */
   @Override
   public final String getNullText() {
      return null;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Neither fetchTimeMs nor type is written; the constructor resets both to fixed defaults.
    */
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.cacheId);
      parcel.writeString(this.debugInfo);
      parcel.writeList(this.items);
      parcel.writeParcelable(this.title, flags);
      parcel.writeString(this.tracking);
      // The boolean is stored as a byte, 1 for true and 0 for false, to match the read in the
      // Parcel constructor.
      parcel.writeByte((byte)(this.processed?1:0));
   }

   @Override
   public final void postProcess() {
      if(this.items != null) {
         int index = 0;

         for(int size = this.items.size(); index < size; ++index) {
            this.items.get(index).setParentUnit(this);
         }
      }

   }

   @JsonIgnore
   public final boolean isProcessed() {
      return this.processed;
   }

   @JsonIgnore
   public final void markProcessed() {
      this.processed = true;
   }

   /**
    * Returns false without touching the list when the title is null or the list is null or empty.
    * Otherwise it removes invalid items in place and returns true if any remain. Example: 3 items
    * with 1 invalid leave 2 and return true; 3 invalid items empty the list and return false.
    */
   public final boolean pruneInvalidItems() {
      boolean hasItems = false;
      if(this.title != null && this.items != null && this.items.size() > 0) {
         Iterator<GraphQLMobileZeroUpsellFeedUnitItem> iterator = this.items.iterator();

         while(iterator.hasNext()) {
            if(!iterator.next().isValid()) {
               // Removing through the iterator changes the stored list itself, so the list must
               // support removal.
               iterator.remove();
            }
         }

         if(this.items.size() > 0) {
            hasItems = true;
         }
      }

      return hasItems;
   }
}
