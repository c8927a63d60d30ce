/*
 * Feed unit that presents a scrollable list of digital goods items, one of which is selected at a
 * time by itemIndex. postProcess, run after deserialization or parcel restore, keeps only items
 * with a valid image, binds each to this unit and records the largest aspect ratio. Per-item
 * answers such as the hideable token, negative feedback actions, tracking and impression come from
 * the currently selected item. Sponsorship is stored as a bit mask keyed by item index, and client
 * state (visibility, rank, fetch time, selection, bits and feedback action) travels through the
 * Parcel after the base fields.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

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
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

@JsonDeserialize(using = GraphQLDigitalGoodsFeedUnitDeserializer.class)
@JsonSerialize(using = GraphQLDigitalGoodsFeedUnitSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLDigitalGoodsFeedUnit extends GeneratedGraphQLDigitalGoodsFeedUnit implements Postprocessable, CacheableEntity, FeedUnit, NegativeFeedbackActionsUnit, ScrollableItemListFeedUnit, Sponsorable {
    /**
     * Largest aspect ratio among valid items; 0.0f means it has not been computed yet.
     */
    @JsonIgnore
    private float maxAspectRatio;
    @JsonIgnore
    private GraphQLNegativeFeedbackAction negativeFeedbackAction;
    // One bit per item index
    private int actionBits;
    private long fetchTimeMs;
    private int itemIndex;
    private int rank;
    /**
     * Items that passed hasValidImage, built by postProcess or lazily by getItemViewModels.
     */
    @JsonIgnore
    private ImmutableList<ItemListFeedUnitItemViewModel> visibleItems;
    private HideableUnit$StoryVisibility visibility;
    /**
     * Fixed to DigitalGoodsFeedUnit and serialized under the "__type__" key.
     */
    @JsonProperty("__type__")
    public final GraphQLObjectType type;

    public GraphQLDigitalGoodsFeedUnit() {
        this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.DigitalGoodsFeedUnit);
        this.fetchTimeMs = -1;
        this.visibility = HideableUnit$StoryVisibility.VISIBLE;
        // Defaults differ from the builder's: this constructor starts rank at -1, while the
        // builder starts it at 0.
        this.rank = -1;
        this.itemIndex = 0;
        this.actionBits = 0;
        this.negativeFeedbackAction = null;
    }

    protected GraphQLDigitalGoodsFeedUnit(GraphQLDigitalGoodsFeedUnit$Builder builder) {
        super(builder);
        this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.DigitalGoodsFeedUnit);
        this.fetchTimeMs = builder.fetchTimeMs;
        this.visibility = builder.visibility;
        this.rank = builder.rank;
        this.actionBits = builder.actionBits;
        this.itemIndex = builder.itemIndex;
        this.negativeFeedbackAction = builder.negativeFeedbackAction;
    }

    public GraphQLDigitalGoodsFeedUnit(Parcel parcel) {
        super(parcel);
        this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.DigitalGoodsFeedUnit);
        // Read order must match writeToParcel: visibility name, rank, bits, index, fetch time,
        // then the feedback action.
        this.visibility = HideableUnit$StoryVisibility.valueOf(parcel.readString());
        this.rank = parcel.readInt();
        this.actionBits = parcel.readInt();
        this.itemIndex = parcel.readInt();
        this.fetchTimeMs = parcel.readLong();
        this.negativeFeedbackAction = (GraphQLNegativeFeedbackAction) parcel.readParcelable(GraphQLNegativeFeedbackAction.class.getClassLoader());
        // Rebuilds the visible items and binds each item, since that derived state is not
        // parceled.
        postProcess();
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
    public final String getPlaceholderTitle() {
        return null;
    }

    @Override
    public final GraphQLTextWithEntities getTitle() {
        return this.title;
    }

    @Override
    public final long getSortTimeMs() {
        // Always 0, so the sort position does not depend on this unit's own time.
        return 0;
    }

    @Override
    public final List<? extends ItemListFeedUnitItem> getSeeAllItems() {
        return null;
    }

    @Override
    public final ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel() {
        return null;
    }

    @Override
    public final HideableUnit$StoryVisibility getVisibility() {
        return this.visibility;
    }

    @Override
    public final void setVisibility(HideableUnit$StoryVisibility storyVisibility) {
        this.visibility = storyVisibility;
    }

    @Override
    public final void setRank(int i) {
        this.rank = i;
    }

    @Override
    public final String getHideableToken() {
        // Token comes from the selected item; a selection outside the list gives null.
        GraphQLDigitalGoodFeedUnitItem currentItem = getCurrentItem();
        return currentItem != null ? currentItem.hideableToken : null;
    }

    @Override
    public final GraphQLNegativeFeedbackAction getNegativeFeedbackAction() {
        return this.negativeFeedbackAction;
    }

    @Override
    public final void setNegativeFeedbackAction(GraphQLNegativeFeedbackAction graphQLNegativeFeedbackAction) {
        this.negativeFeedbackAction = graphQLNegativeFeedbackAction;
    }

    @Override
    public final String getFeedbackToken() {
        return null;
    }

    @Override
    public final GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions() {
        GraphQLDigitalGoodFeedUnitItem currentItem = getCurrentItem();
        return currentItem != null ? currentItem.negativeFeedbackActions : null;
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
    public void setFetchTimeMs(long j) {
        this.fetchTimeMs = j;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Visibility is written by enum name and read back with valueOf, so renaming a constant
        // breaks restoring older parcels.
        parcel.writeString(this.visibility.name());
        parcel.writeInt(this.rank);
        parcel.writeInt(this.actionBits);
        parcel.writeInt(this.itemIndex);
        parcel.writeLong(this.fetchTimeMs);
        parcel.writeParcelable(this.negativeFeedbackAction, i);
    }

    @Override
    public final ArrayNode getTrackingNodes() {
        GraphQLDigitalGoodFeedUnitItem currentItem = getCurrentItem();
        return currentItem != null ? currentItem.getTrackingNodes() : null;
    }

    /**
     * Loops over digitalGoodsItems, binding and keeping only items with a valid image. The first
     * bindToUnit asks getMaxAspectRatio, which while the max is 0.0f scans every valid item, so
     * every item caches the full maximum. Example: ratios 1.0 and 2.0 both cache 2.0, and the
     * comparison on each step then leaves the max unchanged.
     */
    @Override
    public final void postProcess() {
        ImmutableList.Builder editionBuilder = ImmutableList.builder();
        Iterator it = this.digitalGoodsItems.iterator();
        while (it.hasNext()) {
            GraphQLDigitalGoodFeedUnitItem graphQLDigitalGoodFeedUnitItem = (GraphQLDigitalGoodFeedUnitItem) it.next();
            if (graphQLDigitalGoodFeedUnitItem.hasValidImage()) {
                graphQLDigitalGoodFeedUnitItem.bindToUnit(this);
                editionBuilder.add(graphQLDigitalGoodFeedUnitItem);
                if (graphQLDigitalGoodFeedUnitItem.getAspectRatio() > this.maxAspectRatio) {
                    this.maxAspectRatio = graphQLDigitalGoodFeedUnitItem.getAspectRatio();
                }
            }
        }
        this.visibleItems = editionBuilder.build();
    }

    @JsonIgnore
    public final float getMaxAspectRatio() {
        // 0.0f acts as the not-yet-computed marker, so the scan repeats while no valid item
        // exists.
        if (this.maxAspectRatio == 0.0f) {
            Iterator it = this.digitalGoodsItems.iterator();
            while (it.hasNext()) {
                GraphQLDigitalGoodFeedUnitItem graphQLDigitalGoodFeedUnitItem = (GraphQLDigitalGoodFeedUnitItem) it.next();
                // Items without a usable image have no aspect ratio
                if (graphQLDigitalGoodFeedUnitItem.hasValidImage()) {
                    this.maxAspectRatio = Math.max(this.maxAspectRatio, graphQLDigitalGoodFeedUnitItem.getAspectRatio());
                }
            }
        }
        return this.maxAspectRatio;
    }

    @Override
    @JsonIgnore
    public final boolean isSponsored() {
        // Tests the bit for the selected item. Example: itemIndex 2 with actionBits 5 (binary 101)
        // gives 4 & 5 = 4, so the item is sponsored.
        return (1 << this.itemIndex & this.actionBits) != 0;
    }

    @Override
    public final SponsoredImpression getSponsoredImpression() {
        GraphQLDigitalGoodFeedUnitItem currentItem = getCurrentItem();
        return currentItem != null ? currentItem.getImpression() : null;
    }

    @Override
    public final void markSponsored() {
        // Sets the selected item's bit without touching the bits of other items.
        this.actionBits |= 1 << this.itemIndex;
    }

    public final GraphQLDigitalGoodFeedUnitItem getCurrentItem() {
        // Null when the list is null or the index is past its end, which keeps the delegating
        // getters null-safe.
        return (this.digitalGoodsItems == null || this.itemIndex >= this.digitalGoodsItems.size()) ? null : this.digitalGoodsItems.get(this.itemIndex);
    }

    @Override
    public final void updateState(long j, HideableUnit$StoryVisibility storyVisibility, int i) {
        // Applies visibility, rank and fetch time in that order through the public setters.
        setVisibility(storyVisibility);
        setRank(i);
        setFetchTimeMs(j);
    }

    @Override
    public final void updateSponsorState(int i) {
        // ORs the incoming bits into the existing mask, so bits are only added, never cleared.
        setActionBits(this.actionBits | i);
    }

    @Override
    public final int getRank() {
        return this.rank;
    }

    @Override
    public final int getImpressionState() {
        return this.actionBits;
    }

    @Override
    public final boolean hasSponsoredImpression() {
        return hasDisplayableImpression();
    }

    private boolean hasDisplayableImpression() {
        SponsoredImpression displayed = getSponsoredImpression();
        // SponsoredImpression.EMPTY counts as no impression, just like null.
        return (displayed == null || displayed == SponsoredImpression.EMPTY) ? false : true;
    }

    @Override
    public final void setSelectedIndex(int i) {
        this.itemIndex = i;
    }

    @Override
    public final int getSelectedIndex() {
        return this.itemIndex;
    }

    @Override
    public final List<ItemListFeedUnitItemViewModel> getItemViewModels() {
        // Fallback when postProcess has not run: filters by hasValidImage the same way but does
        // not call bindToUnit or compute the max ratio.
        if (this.visibleItems == null) {
            ImmutableList.Builder editionBuilder = ImmutableList.builder();
            Iterator it = this.digitalGoodsItems.iterator();
            while (it.hasNext()) {
                GraphQLDigitalGoodFeedUnitItem graphQLDigitalGoodFeedUnitItem = (GraphQLDigitalGoodFeedUnitItem) it.next();
                if (graphQLDigitalGoodFeedUnitItem.hasValidImage()) {
                    editionBuilder.add(graphQLDigitalGoodFeedUnitItem);
                }
            }
            this.visibleItems = editionBuilder.build();
        }
        return this.visibleItems;
    }

    private void setActionBits(int i) {
        this.actionBits = i;
    }
}
