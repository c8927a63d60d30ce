/*
 * Feed unit of suggested-page items with a main item list, taken from JSON or a Parcel, and
 * optional extra items that are added only through the builder. buildViewModels wraps the main
 * items and then the extras in view models and caches the result; postProcess fills this cache
 * after unparcelling. itemPosition picks the current entry, and the sponsored state, hideable
 * token, negative-feedback actions and JSON model are all read from that entry or its view model.
 * viewedMask keeps one bit per main-item position for sponsorship, and updateSponsorState can OR
 * in further bits.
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
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

@JsonDeserialize(

	  using = PYMLWithLargeImageFeedUnitDeserializer.class

	)
@JsonSerialize(

	  using = PYMLWithLargeImageFeedUnitSerializer.class

	)
	@AutoGenJsonDeserializer
	@AutoGenJsonSerializer
public class PYMLWithLargeImageFeedUnit implements Postprocessable, FeedUnit, NegativeFeedbackActionsUnit, ScrollableItemListFeedUnit<ConcreteSuggestedPageUnitItemViewModel>, Sponsorable {
   @JsonProperty("pyml_with_large_image_items")
   final List<GraphQLPYMLWithLargeImageFeedUnitItem> pymlWithLargeImageItems;
   @JsonProperty("pyml_with_large_image_title")
   final GraphQLTextWithEntities pymlWithLargeImageTitle;
   @JsonProperty("pyml_with_large_image_feed_unit_pagination_identifier")
   final String paginationId;
   @JsonProperty("cache_id")
   final String cacheId;
   @JsonProperty("debug_info")
   final String debugInfo;
   /**
    * Not a JSON property, but it is parcelled. Bit i set means the main item at position i was
    * marked sponsored; updateSponsorState also ORs extra bits in here.
    */
   int viewedMask;
   @JsonProperty("tracking")
   public final String tracking;
   /**
    * visibility and storyRank are neither parcelled nor JSON properties, so an unparcelled unit
    * goes back to VISIBLE and -1.
    */
   private HideableUnit$StoryVisibility visibility;
   private int storyRank;
   /**
    * Index over the view models: main items first, then extra items.
    */
   @JsonIgnore
   private int itemPosition;
   @JsonIgnore
   private GraphQLNegativeFeedbackAction negativeFeedbackAction;
   /**
    * Null until buildViewModels first runs. Nothing in this class clears it, so later changes to
    * either item list are not reflected.
    */
   @JsonIgnore
   private ImmutableList<ConcreteSuggestedPageUnitItemViewModel> cachedViewModels = null;
   @JsonProperty("fetchTimeMs")
   long fetchTimeMs;
   /**
    * Set only from the builder and not parcelled, so it is null after unparcelling.
    */
   @JsonIgnore
   List<GraphQLPYMLWithLargeImageFeedUnitItem> extraItems;
   @JsonProperty("__type__")
   public final GraphQLObjectType type;
   public static final Parcelable.Creator<PYMLWithLargeImageFeedUnit> CREATOR = new Parcelable.Creator<PYMLWithLargeImageFeedUnit>() {
      public PYMLWithLargeImageFeedUnit createFromParcel(Parcel parcel) {
         return new PYMLWithLargeImageFeedUnit(parcel);
      }

      public PYMLWithLargeImageFeedUnit[] newArray(int size) {
         return new PYMLWithLargeImageFeedUnit[size];
      }
   };

	@Override
	public final List getItemViewModels() {
   return this.buildViewModels();
	}

   /**
    * Reads in the same order writeToParcel writes. Extra items, visibility, rank, position and
    * fetch time are not carried, so they are reset here before postProcess builds view models from
    * the main items only.
    */
   private PYMLWithLargeImageFeedUnit(Parcel parcel) {
      this.fetchTimeMs = -1L;
      this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.PYMLWithLargeImageFeedUnit);
      this.pymlWithLargeImageItems = parcel.readArrayList(GraphQLPYMLWithLargeImageFeedUnitItem.class.getClassLoader());
      this.pymlWithLargeImageTitle = (GraphQLTextWithEntities)parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
      this.paginationId = parcel.readString();
      this.cacheId = parcel.readString();
      this.debugInfo = parcel.readString();
      this.tracking = parcel.readString();
      this.viewedMask = parcel.readInt();
      this.negativeFeedbackAction = (GraphQLNegativeFeedbackAction)parcel.readParcelable(GraphQLNegativeFeedbackAction.class.getClassLoader());
      this.visibility = HideableUnit$StoryVisibility.VISIBLE;
      this.storyRank = -1;
      this.itemPosition = 0;
      this.postProcess();
   }

   public PYMLWithLargeImageFeedUnit() {
      this.fetchTimeMs = -1L;
      this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.PYMLWithLargeImageFeedUnit);
      this.pymlWithLargeImageItems = ImmutableList.of();
      this.pymlWithLargeImageTitle = null;
      this.paginationId = null;
      this.cacheId = null;
      this.debugInfo = null;
      this.viewedMask = 0;
      this.tracking = null;
      this.visibility = HideableUnit$StoryVisibility.VISIBLE;
      this.storyRank = -1;
      this.itemPosition = 0;
      this.negativeFeedbackAction = null;
   }

   /**
    * Takes the builder's lists by reference and does no validity check; build() does that. The
    * view-model cache starts null.
    */
   public PYMLWithLargeImageFeedUnit(PYMLWithLargeImageFeedUnit$Builder builder) {
      this.fetchTimeMs = -1L;
      this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.PYMLWithLargeImageFeedUnit);
      this.pymlWithLargeImageItems = builder.items;
      this.extraItems = builder.extraItems;
      this.pymlWithLargeImageTitle = builder.title;
      this.paginationId = builder.paginationId;
      this.cacheId = builder.cacheId;
      this.debugInfo = builder.debugInfo;
      this.viewedMask = builder.viewedMask;
      this.fetchTimeMs = builder.fetchTimeMs;
      this.tracking = builder.tracking;
      this.visibility = builder.visibility;
      this.storyRank = builder.storyRank;
      this.itemPosition = builder.itemPosition;
      this.negativeFeedbackAction = builder.negativeFeedbackAction;
   }

   /**
    * The first call wraps each main item, then each extra item, in order; later calls return the
    * cached list. Example: 2 main items and 1 extra give 3 view models, and index 2 is the extra.
    * The main list must not be null.
    */
   public final ImmutableList<ConcreteSuggestedPageUnitItemViewModel> buildViewModels() {
      ImmutableList<ConcreteSuggestedPageUnitItemViewModel> viewModels;
      if(this.cachedViewModels != null) {
         viewModels = this.cachedViewModels;
      } else {
         ImmutableList.Builder<ConcreteSuggestedPageUnitItemViewModel> builder = new ImmutableList.Builder<>();
         Iterator<GraphQLPYMLWithLargeImageFeedUnitItem> iterator = this.pymlWithLargeImageItems.iterator();

         while(iterator.hasNext()) {
            builder.add(new ConcreteSuggestedPageUnitItemViewModel(iterator.next(), this));
         }

         if(this.extraItems != null) {
            iterator = this.extraItems.iterator();

            while(iterator.hasNext()) {
               builder.add(new ConcreteSuggestedPageUnitItemViewModel(iterator.next(), this));
            }
         }

         this.cachedViewModels = builder.build();
         viewModels = this.cachedViewModels;
      }

      return viewModels;
   }

   @Override
   public final void setSelectedIndex(int index) {
      this.itemPosition = index;
   }

   @Override
   public final int getSelectedIndex() {
      return this.itemPosition;
   }

   /**
    * Reads the cache directly, so buildViewModels or postProcess must have run first, or the cache
    * is still null.
    */
   public final int getViewModelCount() {
      return this.cachedViewModels.size();
   }

   private void setViewedMask(int mask) {
      this.viewedMask = mask;
   }

   @Override
   public final int getImpressionState() {
      return this.viewedMask;
   }

   @Override
   public final GraphQLTextWithEntities getTitle() {
      return this.pymlWithLargeImageTitle;
   }

   public final String getPaginationId() {
      return this.paginationId;
   }

   @Override
   public final long getZeroTime() {
      return 0L;
   }

   @Override
   public final List<? extends ItemListFeedUnitItem> getItems() {
      return this.pymlWithLargeImageItems;
   }

   @Override
   public final ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel() {
      return null;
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

   @Override
   public final String getNullText() {
      return null;
   }

   // One bit per main item position.
   @Override
   public final void markSponsored() {
      // Positions inside the extra items leave the mask unchanged. Example: itemPosition 2 sets
      // bit value 4, so a mask of 1 becomes 5.
      if(this.itemPosition < this.pymlWithLargeImageItems.size()) {
         this.viewedMask = this.viewedMask | 1 << this.itemPosition;
      }

   }

   @Override
   public final boolean isSponsored() {
      // True only when the position is inside the main list and its bit is set. Example: mask 5
      // (binary 101) counts positions 0 and 2 as sponsored.
      return this.itemPosition < this.pymlWithLargeImageItems.size() && (this.viewedMask & 1 << this.itemPosition) != 0;
   }

   @Override
   public final SponsoredImpression getSponsoredImpression() {
      // Null when the position is past every view model; building the view models may happen as a
      // side effect.
      return this.getCurrentViewModel() != null?this.getCurrentViewModel().getImpression():null;
   }

   @JsonIgnore
   public final boolean allItemsValid() {
      if(this.pymlWithLargeImageItems != null && !this.pymlWithLargeImageItems.isEmpty()) {
         Iterator<GraphQLPYMLWithLargeImageFeedUnitItem> iterator = this.pymlWithLargeImageItems.iterator();

         while(iterator.hasNext()) {
            if(!iterator.next().isValid()) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   private SuggestedPageUnitItemViewModel getCurrentViewModel() {
      // The position can reach into the extras because the view models list main items first and
      // extras after.
      ImmutableList<ConcreteSuggestedPageUnitItemViewModel> viewModels = this.buildViewModels();
      return viewModels != null && this.itemPosition < viewModels.size()?(SuggestedPageUnitItemViewModel)viewModels.get(this.itemPosition):null;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @JsonIgnore
   public final PYMLWithLargeImageFeedUnit$Builder toBuilder() {
      return (new PYMLWithLargeImageFeedUnit$Builder()).copyFrom(this);
   }

   /**
    * Writes only what the Parcel constructor reads, in the same order; extra items and the fetch
    * state are dropped.
    */
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeList(this.pymlWithLargeImageItems);
      parcel.writeParcelable(this.pymlWithLargeImageTitle, flags);
      parcel.writeString(this.paginationId);
      parcel.writeString(this.cacheId);
      parcel.writeString(this.debugInfo);
      parcel.writeString(this.tracking);
      parcel.writeInt(this.viewedMask);
      parcel.writeParcelable(this.negativeFeedbackAction, flags);
   }

   @Override
   public final HideableUnit$StoryVisibility getVisibility() {
      return this.visibility;
   }

   @Override
   public final int getStoryRank() {
      return this.storyRank;
   }

   @Override
   public final String getHideableToken() {
      // Uses getItemAt, so positions past the main list resolve into the extra items.
      GraphQLPYMLWithLargeImageFeedUnitItem item = this.getItemAt(this.itemPosition);
      return item != null?item.hideableToken:null;
   }

   @Override
   public final GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions() {
      GraphQLPYMLWithLargeImageFeedUnitItem item = this.getItemAt(this.itemPosition);
      return item != null?item.negativeFeedbackActions:null;
   }

   // Positions past the main items index into the extra items.
   @VisibleForTesting
   private GraphQLPYMLWithLargeImageFeedUnitItem getItemAt(int position) {
      // Example: with 3 main items, position 4 maps to extra index 1. The result is null when the
      // position is past both lists or when there are no extras.
      GraphQLPYMLWithLargeImageFeedUnitItem item = null;
      if(position < this.pymlWithLargeImageItems.size()) {
         item = this.pymlWithLargeImageItems.get(position);
      } else {
         position -= this.pymlWithLargeImageItems.size();
         if(this.extraItems != null && position < this.extraItems.size()) {
            item = this.extraItems.get(position);
         }
      }

      return item;
   }

   @Override
   public final GraphQLNegativeFeedbackAction getNegativeFeedbackAction() {
      return this.negativeFeedbackAction;
   }

   @Override
   public final void setNegativeFeedbackAction(GraphQLNegativeFeedbackAction action) {
      this.negativeFeedbackAction = action;
   }

   @Override
   public final String getFeedbackToken() {
      // Always null; per-item tokens are exposed through getHideableToken instead.
      return null;
   }

   @Override
   public final ArrayNode getJsonModel() {
      // Null when no view model exists at the selected position.
      SuggestedPageUnitItemViewModel model = this.getCurrentViewModel();
      return model != null?model.getArrayNode():null;
   }

   @Override
   public final void setVisibility(HideableUnit$StoryVisibility visibility) {
      this.visibility = visibility;
   }

   @Override
   public final void setStoryRank(int storyRank) {
      this.storyRank = storyRank;
   }

   @Override
   public final void setFetchState(long fetchTimeMs, HideableUnit$StoryVisibility visibility, int storyRank) {
      this.setVisibility(visibility);
      this.setStoryRank(storyRank);
      this.setFetchTimeMs(fetchTimeMs);
   }

   @Override
   public final void updateSponsorState(int state) {
      // ORs the given bits into the mask; no path in this class ever clears a bit.
      this.setViewedMask(this.viewedMask | state);
   }

   private boolean hasSponsoredImpressionInternal() {
      SponsoredImpression impression = this.getSponsoredImpression();
      // The EMPTY sentinel counts as having no impression, just like null.
      return impression != null && impression != SponsoredImpression.EMPTY;
   }

	@Override
	public final boolean hasSponsoredImpression() {
	 return this.hasSponsoredImpressionInternal();
	}

   @Override
   public final void postProcess() {
      // Fills the view-model cache, which getViewModelCount relies on.
      this.buildViewModels();
   }

}
