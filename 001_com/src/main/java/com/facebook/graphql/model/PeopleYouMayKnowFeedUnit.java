/*
 * Holds suggested-person items and presents the eligible ones as cached view models, always
 * followed by one trailing entry. The Parcel and builder constructors both end by calling
 * postProcess, which gives every item a back-reference to this unit. The default constructor does
 * not call it. JSON may supply the items under either "items" or "pymk_items". The selected index
 * is kept in leadGenImpressionPosition, with no bounds check and no use inside this class.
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

import java.util.List;

@JsonDeserialize(using = PeopleYouMayKnowFeedUnitDeserializer.class)
@JsonSerialize(using = PeopleYouMayKnowFeedUnitSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class PeopleYouMayKnowFeedUnit implements Postprocessable, FeedUnit, FollowUpFeedUnit, ScrollableItemListFeedUnit<PeopleYouMayKnowFeedUnitItemViewModel> {
    /**
     * Rebuilds a unit through the Parcel constructor, which reads fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<PeopleYouMayKnowFeedUnit> CREATOR = new Parcelable.Creator<PeopleYouMayKnowFeedUnit>() {
        @Override
        public PeopleYouMayKnowFeedUnit createFromParcel(Parcel parcel) {
            return new PeopleYouMayKnowFeedUnit(parcel);
        }

        @Override
        public PeopleYouMayKnowFeedUnit[] newArray(int i) {
            return new PeopleYouMayKnowFeedUnit[i];
        }
    };
    @JsonProperty("cache_id")
    final String cacheId;
    @JsonProperty("debug_info")
    final String debugInfo;
    /**
     * Carried through the Parcel and the builder, but ignored by JSON.
     */
    @JsonIgnore
    private boolean expanded;
    @JsonProperty("fetchTimeMs")
    long fetchTimeMs;
    @JsonProperty("__type__")
    public final GraphQLObjectType type;
    /**
     * Backs the selected index. It is not parcelled, so it restarts at 0.
     */
    @JsonIgnore
    private int leadGenImpressionPosition;
    /**
     * Not final, because setPymkItems may replace the list after construction.
     */
    @JsonProperty("items")
    List<GraphQLPeopleYouMayKnowFeedUnitItem> suggestions;
    @JsonProperty("tracking")
    public final String tracking;
    @JsonIgnore
    private boolean consumed;
    @JsonIgnore
    private ImmutableList<PeopleYouMayKnowFeedUnitItemViewModel> viewModelCache;

    @Override
    public final List getVisibleItems() {
        return getItemViewModels();
    }

    public final List<GraphQLPeopleYouMayKnowFeedUnitItem> getSuggestions() {
        return this.suggestions;
    }

    @Override
    public final void setSelectedIndex(int i) {
        this.leadGenImpressionPosition = i;
    }

    @Override
    public final int getSelectedIndex() {
        return this.leadGenImpressionPosition;
    }

    public static PeopleYouMayKnowFeedUnit fromFeedUnit(GraphQLFeedUnit graphQLFeedUnit) {
        // Unlike the pages unit, consumed travels through the builder here.
        return new PeopleYouMayKnowFeedUnit(new PeopleYouMayKnowFeedUnit$Builder().setSuggestions(graphQLFeedUnit.pymkItems).setFetchTimeMs(graphQLFeedUnit.getFetchTimeMs()).setCacheId(graphQLFeedUnit.getCacheId()).setDebugInfo(graphQLFeedUnit.getDebugInfo()).setTracking(graphQLFeedUnit.tracking).setFetchTimeMs(graphQLFeedUnit.getFetchTimeMs()).setConsumed(graphQLFeedUnit.isConsumed()));
    }

    @Override
    public final void postProcess() {
        if (this.suggestions != null) {
            for (int i = 0; i < this.suggestions.size(); i++) {
                this.suggestions.get(i).setFeedUnit(this);
            }
        }
    }

    @JsonIgnore
    public final boolean allItemsEligible() {
        boolean z = this.suggestions != null && this.suggestions.size() > 0;
        if (!z) {
            return z;
        }
        for (GraphQLPeopleYouMayKnowFeedUnitItem item : this.suggestions) {
            if (!item.isEligible()) {
                return false;
            }
        }
        return true;
    }

    @JsonProperty("pymk_items")
    void setPymkItems(List<GraphQLPeopleYouMayKnowFeedUnitItem> list) {
        this.suggestions = list;
    }

    /**
     * Reads fetchTimeMs, cacheId, debugInfo, suggestions, expanded, tracking and consumed in write
     * order, then links the items back to this unit.
     */
    public PeopleYouMayKnowFeedUnit(Parcel parcel) {
        this.fetchTimeMs = -1;
        this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.PeopleYouMayKnowFeedUnit);
        this.viewModelCache = null;
        this.fetchTimeMs = parcel.readLong();
        this.cacheId = parcel.readString();
        this.debugInfo = parcel.readString();
        this.suggestions = parcel.readArrayList(GraphQLPeopleYouMayKnowFeedUnitItem.class.getClassLoader());
        this.expanded = parcel.readByte() == (byte) 1;
        this.tracking = parcel.readString();
        this.consumed = parcel.readByte() == (byte) 1;
        postProcess();
    }

    /**
     * Starts with an empty immutable list instead of null. It does not call postProcess.
     */
    public PeopleYouMayKnowFeedUnit() {
        this.fetchTimeMs = -1;
        this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.PeopleYouMayKnowFeedUnit);
        this.viewModelCache = null;
        this.expanded = false;
        this.suggestions = ImmutableList.of();
        this.cacheId = null;
        this.debugInfo = null;
        this.tracking = null;
        this.consumed = false;
    }

    /**
     * The builder's fetchTimeMs, which is 0 if never set, replaces the -1 set just before it.
     */
    private PeopleYouMayKnowFeedUnit(PeopleYouMayKnowFeedUnit$Builder peopleYouMayKnowFeedUnit$Builder) {
        this.fetchTimeMs = -1;
        this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.PeopleYouMayKnowFeedUnit);
        this.viewModelCache = null;
        this.fetchTimeMs = peopleYouMayKnowFeedUnit$Builder.fetchTimeMs;
        this.cacheId = peopleYouMayKnowFeedUnit$Builder.cacheId;
        this.debugInfo = peopleYouMayKnowFeedUnit$Builder.debugInfo;
        this.suggestions = peopleYouMayKnowFeedUnit$Builder.suggestions;
        this.expanded = peopleYouMayKnowFeedUnit$Builder.expanded;
        this.tracking = peopleYouMayKnowFeedUnit$Builder.tracking;
        this.consumed = peopleYouMayKnowFeedUnit$Builder.consumed;
        postProcess();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.fetchTimeMs);
        parcel.writeString(this.cacheId);
        parcel.writeString(this.debugInfo);
        parcel.writeList(this.suggestions);
        parcel.writeByte((byte) (this.expanded ? 1 : 0));
        parcel.writeString(this.tracking);
        parcel.writeByte((byte) (this.consumed ? 1 : 0));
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
    public final ImmutableList<PeopleYouMayKnowFeedUnitItemViewModel> getItemViewModels() {
        ImmutableList<PeopleYouMayKnowFeedUnitItemViewModel> viewModels;
        if (this.viewModelCache != null) {
            viewModels = this.viewModelCache;
        } else {
            ImmutableList.Builder builder = new ImmutableList.Builder();
            if (this.suggestions != null && !this.suggestions.isEmpty()) {
                for (GraphQLPeopleYouMayKnowFeedUnitItem item : this.suggestions) {
                    if (item.isEligible()) {
                        builder.add(new PeopleYouMayKnowFeedUnitItemViewModel(item));
                    }
                }
            }
            // Always closes the list with one extra item after the suggestions
            builder.add(PeopleYouMayKnowFeedUnitItemViewModel.createTrailingItem());
            this.viewModelCache = builder.build();
            viewModels = this.viewModelCache;
        }
        return viewModels;
    }

    @Override
    public final GraphQLTextWithEntities getTitle() {
        return null;
    }

    @Override
    public final String getExternalId() {
        return null;
    }

    @Override
    public final long getTimestamp() {
        return 0;
    }

    @Override
    @JsonIgnore
    public final boolean isConsumed() {
        return this.consumed;
    }

    @Override
    @JsonIgnore
    public final void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    @Override
    public final ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel() {
        return null;
    }

    @Override
    public final List<? extends ItemListFeedUnitItem> getItems() {
        // Makes a new immutable copy on every call, ineligible items included. Guava's copyOf
        // throws on a null list or null elements.
        return ImmutableList.copyOf(this.suggestions);
    }
}
