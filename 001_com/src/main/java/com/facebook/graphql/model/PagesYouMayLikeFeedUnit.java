/*
 * Holds a list of suggested-page items and exposes only the eligible ones as a lazily built,
 * cached list of view models. One selected index into that eligible list decides which item's
 * sponsored impression, tracking codes and hide token the unit reports. The flags int also works
 * as an impression bitmask: markImpressionLogged sets the selected item's bit, and
 * updateSponsorState ORs in bits passed from outside. Instances come from JSON, from a Parcel,
 * from the builder, or from a GraphQLFeedUnit through fromFeedUnit. Once built, the view-model
 * cache is not rebuilt, so it must be built only after the items are final.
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
import com.google.common.collect.ImmutableList;

import java.util.List;

@JsonDeserialize(using = PagesYouMayLikeFeedUnitDeserializer.class)
@JsonSerialize(using = PagesYouMayLikeFeedUnitSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class PagesYouMayLikeFeedUnit implements Postprocessable, FeedUnit, FollowUpFeedUnit, HideableUnit, ScrollableItemListFeedUnit<SuggestedPageUnitItemViewModel>, Sponsorable {
    /**
     * Rebuilds a unit through the Parcel constructor, which must read fields in the same order
     * that writeToParcel writes them.
     */
    public static final Parcelable.Creator<PagesYouMayLikeFeedUnit> CREATOR = new Parcelable.Creator<PagesYouMayLikeFeedUnit>() {
        @Override
        public PagesYouMayLikeFeedUnit createFromParcel(Parcel parcel) {
            return new PagesYouMayLikeFeedUnit(parcel);
        }

        @Override
        public PagesYouMayLikeFeedUnit[] newArray(int i) {
            return new PagesYouMayLikeFeedUnit[i];
        }
    };
    @JsonProperty("cache_id")
    final String cacheId;
    @JsonProperty("debug_info")
    final String debugInfo;
    // One bit per item index, set once that item's impression is logged
    private int flags;
    /**
     * Every constructor first sets this to -1. The Parcel constructor leaves it at -1 because
     * writeToParcel does not write it.
     */
    @JsonProperty("fetchTimeMs")
    long fetchTimeMs;
    /**
     * Every constructor fixes this to the PagesYouMayLikeFeedUnit object type.
     */
    @JsonProperty("__type__")
    public final GraphQLObjectType type;
    @JsonProperty("pyml_items")
    final List<GraphQLPagesYouMayLikeFeedUnitItem> pymlItems;
    @JsonProperty("pyml_title")
    final GraphQLTextWithEntities pymlTitle;
    /**
     * Rank and storyVisibility are not parcelled, so a unit restored from a Parcel has rank 0 and
     * is VISIBLE.
     */
    private int rank;
    private HideableUnit$StoryVisibility storyVisibility;
    @JsonProperty("tracking")
    public final String tracking;
    private String navigationToken;
    /**
     * Indexes the eligible view-model list, not pymlItems. The setter does no bounds check, so
     * readers return null when the index is past the end.
     */
    @JsonIgnore
    private int selectedIndex;
    /**
     * Null means the list has not been built yet. getItemViewModels is the only place that fills
     * it.
     */
    @JsonIgnore
    private ImmutableList<SuggestedPageUnitItemViewModel> viewModelCache;
    /**
     * Not parcelled and not taken from the builder, so it is false until setConsumed is called.
     */
    private boolean consumed;

    @Override
    public final List getVisibleItems() {
        return getItemViewModels();
    }

    @Deprecated
    public static PagesYouMayLikeFeedUnit fromFeedUnit(GraphQLFeedUnit graphQLFeedUnit) {
        // The builder has no consumed setter, so the consumed state is copied onto the finished
        // unit below.
        PagesYouMayLikeFeedUnit pagesYouMayLikeFeedUnit = new PagesYouMayLikeFeedUnit(new PagesYouMayLikeFeedUnit$Builder().setTitle(graphQLFeedUnit.pymlTitle).setItems(graphQLFeedUnit.pymlItems).setFetchTimeMs(graphQLFeedUnit.getFetchTimeMs()).setCacheId(graphQLFeedUnit.getCacheId()).setDebugInfo(graphQLFeedUnit.getDebugInfo()).setTracking(graphQLFeedUnit.tracking));
        pagesYouMayLikeFeedUnit.setFetchTimeMs(graphQLFeedUnit.getFetchTimeMs());
        pagesYouMayLikeFeedUnit.setConsumed(graphQLFeedUnit.isConsumed());
        return pagesYouMayLikeFeedUnit;
    }

    @Override
    public final List<GraphQLPagesYouMayLikeFeedUnitItem> getItems() {
        return this.pymlItems;
    }

    @Override
    public final ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel() {
        return null;
    }

    /**
     * On the first call, walks pymlItems in order, wraps each eligible item in a view model that
     * is given this unit, and caches the result. For example, items [A eligible, B not, C
     * eligible] give [vmA, vmC]. A null or empty item list gives an empty list.
     */
    public final ImmutableList<SuggestedPageUnitItemViewModel> getItemViewModels() {
        ImmutableList<SuggestedPageUnitItemViewModel> viewModels;
        if (this.viewModelCache != null) {
            viewModels = this.viewModelCache;
        } else {
            com.google.common.collect.ImmutableList.Builder builder = new com.google.common.collect.ImmutableList.Builder();
            if (this.pymlItems != null) {
                if (!this.pymlItems.isEmpty()) {
                    for (GraphQLPagesYouMayLikeFeedUnitItem graphQLPagesYouMayLikeFeedUnitItem : this.pymlItems) {
                        if (graphQLPagesYouMayLikeFeedUnitItem.isEligible()) {
                            builder.add(new ConcreteSuggestedPageUnitItemViewModel(graphQLPagesYouMayLikeFeedUnitItem, this));
                        }
                    }
                }
            }
            this.viewModelCache = builder.build();
            viewModels = this.viewModelCache;
        }
        return viewModels;
    }

    @JsonIgnore
    public final SuggestedPageUnitItemViewModel getSelectedItem() {
        // Returns null when selectedIndex is at or past the size of the eligible list.
        return (getItemViewModels() == null || this.selectedIndex >= getItemViewModels().size()) ? null : (SuggestedPageUnitItemViewModel) getItemViewModels().get(this.selectedIndex);
    }

    @Override
    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Reads the items, title, cacheId, debugInfo, tracking, flags and navigationToken in write
     * order. Unparcelled state falls back to fetchTimeMs -1, rank 0, consumed false and
     * selectedIndex 0.
     */
    private PagesYouMayLikeFeedUnit(Parcel parcel) {
        this.fetchTimeMs = -1;
        this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.PagesYouMayLikeFeedUnit);
        this.viewModelCache = null;
        this.pymlItems = parcel.readArrayList(GraphQLPagesYouMayLikeFeedUnitItem.class.getClassLoader());
        this.pymlTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.cacheId = parcel.readString();
        this.debugInfo = parcel.readString();
        this.tracking = parcel.readString();
        this.flags = parcel.readInt();
        this.storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
        this.selectedIndex = 0;
        this.navigationToken = parcel.readString();
    }

    /**
     * Replaces the whole bitmask. Its only caller is updateSponsorState.
     */
    private void setImpressionState(int i) {
        this.flags = i;
    }

    @Override
    public final int getImpressionState() {
        return this.flags;
    }

    @Override
    public final void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    @Override
    public final boolean isConsumed() {
        return this.consumed;
    }

    @Override
    public final GraphQLTextWithEntities getTitle() {
        return this.pymlTitle;
    }

    @Override
    public final long getTimestamp() {
        return 0;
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
    public final String getExternalId() {
        return null;
    }

    public final void setNavigationToken(String navigationToken) {
        this.navigationToken = navigationToken;
    }

    public final String getNavigationToken() {
        return this.navigationToken;
    }

    @Override
    public final void markImpressionLogged() {
        // Sets the bit for the selected item. For example, flags 0b0001 with selectedIndex 2
        // becomes 0b0101.
        this.flags = 1 << this.selectedIndex | this.flags;
    }

    @Override
    public final boolean isImpressionLogged() {
        // Tests only the bit of the selected item.
        return (this.flags & (1 << this.selectedIndex)) != 0;
    }

    @Override
    public final SponsoredImpression getSponsoredImpression() {
        SuggestedPageUnitItemViewModel model = getCurrentItem();
        return model != null ? model.getSponsoredImpression() : null;
    }

    /**
     * Uses the same bounds rule as getSelectedItem.
     */
    private SuggestedPageUnitItemViewModel getCurrentItem() {
        return (getItemViewModels() == null || this.selectedIndex >= getItemViewModels().size()) ? null : (SuggestedPageUnitItemViewModel) getItemViewModels().get(this.selectedIndex);
    }

    @Override
    public final ArrayNode getTrackingCodes() {
        SuggestedPageUnitItemViewModel model = getCurrentItem();
        return model != null ? model.getTrackingCodes() : null;
    }

    /**
     * The builder's fetchTimeMs replaces the -1 set just before it. Consumed is not copied, so it
     * starts false.
     */
    private PagesYouMayLikeFeedUnit(PagesYouMayLikeFeedUnit$Builder pagesYouMayLikeFeedUnit$Builder) {
        this.fetchTimeMs = -1;
        this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.PagesYouMayLikeFeedUnit);
        this.viewModelCache = null;
        this.pymlItems = pagesYouMayLikeFeedUnit$Builder.items;
        this.pymlTitle = pagesYouMayLikeFeedUnit$Builder.title;
        this.cacheId = pagesYouMayLikeFeedUnit$Builder.cacheId;
        this.debugInfo = pagesYouMayLikeFeedUnit$Builder.debugInfo;
        this.flags = pagesYouMayLikeFeedUnit$Builder.flags;
        this.storyVisibility = pagesYouMayLikeFeedUnit$Builder.storyVisibility;
        this.rank = pagesYouMayLikeFeedUnit$Builder.rank;
        this.fetchTimeMs = pagesYouMayLikeFeedUnit$Builder.fetchTimeMs;
        this.tracking = pagesYouMayLikeFeedUnit$Builder.tracking;
        this.selectedIndex = 0;
        this.navigationToken = pagesYouMayLikeFeedUnit$Builder.navigationToken;
    }

    /**
     * Starts with an empty immutable item list rather than null, and all counters at zero.
     */
    public PagesYouMayLikeFeedUnit() {
        this.fetchTimeMs = -1;
        this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.PagesYouMayLikeFeedUnit);
        this.viewModelCache = null;
        this.pymlItems = ImmutableList.of();
        this.pymlTitle = null;
        this.cacheId = null;
        this.debugInfo = null;
        this.flags = 0;
        this.storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
        this.tracking = null;
        this.selectedIndex = 0;
        this.consumed = false;
        this.navigationToken = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor. FetchTimeMs, rank, storyVisibility, consumed
     * and selectedIndex are not written, so a round trip resets them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.pymlItems);
        parcel.writeParcelable(this.pymlTitle, i);
        parcel.writeString(this.cacheId);
        parcel.writeString(this.debugInfo);
        parcel.writeString(this.tracking);
        parcel.writeInt(this.flags);
        parcel.writeString(this.navigationToken);
    }

    @Override
    public final HideableUnit$StoryVisibility getStoryVisibility() {
        return this.storyVisibility;
    }

    @Override
    public final int getRank() {
        return this.rank;
    }

    /**
     * Counts only eligible items, in source order, so it refers to the same item as
     * getSelectedItem.
     */
    @Override
    public final String getHideableToken() {
        // With no item list, there is no token.
        if (this.pymlItems == null) {
            return null;
        }
        int eligibleIndex = 0;
        for (GraphQLPagesYouMayLikeFeedUnitItem item : this.pymlItems) {
            if (item.isEligible()) {
                // For example, with items [A eligible, B not, C eligible] and selectedIndex 1, the
                // loop skips B and returns C's token.
                if (eligibleIndex == this.selectedIndex) {
                    return item.hideableToken;
                }
                eligibleIndex++;
            }
        }
        // Reached when selectedIndex is at or past the number of eligible items.
        return null;
    }

    @Override
    public final void setStoryVisibility(HideableUnit$StoryVisibility hideableUnit$StoryVisibility) {
        this.storyVisibility = hideableUnit$StoryVisibility;
    }

    @Override
    public final void setRank(int i) {
        this.rank = i;
    }

    @Override
    public final void postProcess() {
        getItemViewModels();
    }

    @Override
    public final void updateFromFeedState(long fetchTimeMs, HideableUnit$StoryVisibility hideableUnit$StoryVisibility, int i) {
        setStoryVisibility(hideableUnit$StoryVisibility);
        setRank(i);
        setFetchTimeMs(fetchTimeMs);
    }

    @Override
    public final void updateSponsorState(int i) {
        setImpressionState(this.flags | i);
    }

    private boolean hasValidSponsoredImpression() {
        SponsoredImpression impression = getSponsoredImpression();
        // Both a missing impression and NONE count as having no sponsored impression.
        return impression != null && impression != SponsoredImpression.NONE;
    }

    @Override
    public final boolean hasSponsoredImpression() {
        return hasValidSponsoredImpression();
    }

    @JsonIgnore
    public final boolean allItemsEligible() {
        // A null or empty list counts as not eligible. Otherwise every raw item must be eligible.
        boolean z = this.pymlItems != null && !this.pymlItems.isEmpty();
        if (!z) {
            return z;
        }
        for (GraphQLPagesYouMayLikeFeedUnitItem item : this.pymlItems) {
            if (!item.isEligible()) {
                return false;
            }
        }
        return true;
    }

    /** The unit its items belong to, as each item is told. */
    public final FeedUnit getFeedUnitData() {
        return this;
    }
}
