/*
 * Holds a titled list of place star survey items that can come from JSON, from a builder or from a
 * Parcel. postProcess points each item back at this unit, then builds one view model per valid
 * item, or re-points view models that the builder supplied. The selected index picks the view
 * model that answers the hideable token, feedback JSON and negative feedback actions queries.
 * Visibility, position, selection and view models are local state that is kept out of JSON and out
 * of the parcel. Until postProcess has run, the view model list can be null, and those queries
 * then return null.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

@JsonDeserialize(using = PlaceStarSurveyFeedUnitDeserializer.class)
@JsonSerialize(using = PlaceStarSurveyFeedUnitSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class PlaceStarSurveyFeedUnit implements PageReviewSurveyFeedUnit {

    /**
     * Starts at -1 and keeps that value until a constructor, JSON or setFetchTimeMs assigns it.
     */
    @JsonProperty("fetchTimeMs")
    long fetchTimeMs = -1;

    @JsonProperty("creative_pss_items")
    final List<GraphQLPlaceStarSurveyFeedUnitItem> items;

    @JsonProperty("creative_pss_title")
    final GraphQLTextWithEntities title;

    @JsonProperty("cache_id")
    final String cacheId;

    @JsonProperty("debug_info")
    final String debugInfo;

    @JsonProperty("tracking")
    public final String tracking;

    @JsonIgnore
    private HideableUnit$StoryVisibility visibility;

    @JsonIgnore
    private int position;

    @JsonIgnore
    private int selectedIndex;

    @Nullable
    @JsonIgnore
    private GraphQLNegativeFeedbackAction negativeFeedbackAction;

    /**
     * Null until createItemViewModels runs, unless a builder supplied the view models; once built,
     * the list is reused rather than rebuilt.
     */
    @JsonIgnore
    private ImmutableList<PlaceStarSurveyFeedUnitItemViewModel> itemViewModels = null;

    /**
     * Starts from empty values: an empty item list, no title, visible, position -1 and selection
     * 0.
     */
    public PlaceStarSurveyFeedUnit() {
        this.items = ImmutableList.of();
        this.title = null;
        this.cacheId = null;
        this.debugInfo = null;
        this.tracking = null;
        this.visibility = HideableUnit$StoryVisibility.VISIBLE;
        this.position = -1;
        this.selectedIndex = 0;
        this.negativeFeedbackAction = null;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other misreads every later field. Display state is reset here, not restored.
     */
    private PlaceStarSurveyFeedUnit(Parcel p) {
        List<GraphQLPlaceStarSurveyFeedUnitItem> items = p.readArrayList(
                GraphQLPlaceStarSurveyFeedUnitItem.class.getClassLoader());
        // readArrayList gives null when a null list was written, so an empty list is used instead
        // to keep items non-null.
        this.items = items == null ? ImmutableList.<GraphQLPlaceStarSurveyFeedUnitItem>of() : items;
        this.title = p.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.fetchTimeMs = p.readLong();
        this.cacheId = p.readString();
        this.debugInfo = p.readString();
        this.tracking = p.readString();
        this.negativeFeedbackAction = p.readParcelable(GraphQLNegativeFeedbackAction.class.getClassLoader());
        this.visibility = HideableUnit$StoryVisibility.VISIBLE;
        this.position = -1;
        this.selectedIndex = 0;
    }

    /**
     * Copies the builder's item and view model lists with ImmutableList.copyOf, so later changes
     * to the builder's lists do not reach this unit. Null items become an empty list.
     */
    public PlaceStarSurveyFeedUnit(PlaceStarSurveyFeedUnit$Builder builder) {
        this.items = builder.items == null ? ImmutableList.<GraphQLPlaceStarSurveyFeedUnitItem>of() :
                ImmutableList.copyOf(builder.items);
        this.title = builder.title;
        this.cacheId = builder.cacheId;
        this.debugInfo = builder.debugInfo;
        this.fetchTimeMs = builder.fetchTimeMs;
        this.tracking = builder.tracking;
        this.visibility = builder.visibility;
        this.position = builder.position;
        this.selectedIndex = builder.selectedIndex;
        this.negativeFeedbackAction = builder.negativeFeedbackAction;
        // Null view models stay null, so postProcess builds a fresh list from the items.
        this.itemViewModels = builder.itemViewModels != null
                ? ImmutableList.copyOf(builder.itemViewModels) : null;
    }

    /**
     * Builder-supplied view models may still point at the unit they were copied from, so each one
     * is re-pointed at this unit. Otherwise one view model is made per item whose isValid() is
     * true, in item order. Indices can therefore differ: items [A valid, B invalid, C valid] give
     * view models [A, C], and selectedIndex 1 means C.
     */
    private void createItemViewModels() {
        if (itemViewModels != null) {
            for (PlaceStarSurveyFeedUnitItemViewModel model : itemViewModels) {
                model.setFeedUnit(this);
            }
        } else {
            ImmutableList.Builder<PlaceStarSurveyFeedUnitItemViewModel> builder = new ImmutableList.Builder<>();
            if (items != null && !items.isEmpty()) {
                for (GraphQLPlaceStarSurveyFeedUnitItem item : items) {
                    if (item.isValid()) {
                        builder.add(new PlaceStarSurveyFeedUnitItemViewModel(item, this));
                    }
                }
            }
            itemViewModels = builder.build();
        }
    }

    private ImmutableList<PlaceStarSurveyFeedUnitItemViewModel> getCachedItemViewModels() {
        return itemViewModels;
    }

    /**
     * No range check is done here. getCurrentItemViewModel turns an index at or past the end into
     * null, but it checks only the upper bound, so callers must keep the index non-negative.
     */
    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns a fresh immutable copy, so callers cannot change the unit's list; it is null only if
     * items is null.
     */
    @Nullable
    private ImmutableList<GraphQLPlaceStarSurveyFeedUnitItem> getNullableItems() {
        return items == null ? null : ImmutableList.copyOf(items);
    }

    public final GraphQLTextWithEntities getTitle() {
        return title;
    }

    public final long getPlaceholderFetchTimeMs() {
        return 0;
    }

    public final HideableUnit$StoryVisibility getVisibility() {
        return visibility;
    }

    /**
     * Delegates to the selected view model; gives null when no view models exist or the selection
     * is out of range.
     */
    public final ArrayNode getFeedbackJson() {
        PlaceStarSurveyFeedUnitItemViewModel model = getCurrentItemViewModel();
        return model != null ? model.getFeedbackJson() : null;
    }

    public final int getPosition() {
        return position;
    }

    public final String getHideableToken() {
        PlaceStarSurveyFeedUnitItemViewModel model = getCurrentItemViewModel();
        return model != null ? model.getHideableToken() : null;
    }

    public final void setVisibility(HideableUnit$StoryVisibility visibility) {
        this.visibility = visibility;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * Applies visibility, position and fetch time in one call.
     */
    public final void setStoryState(long fetchTimeMs, HideableUnit$StoryVisibility visibility, int position) {
        setVisibility(visibility);
        setPosition(position);
        setFetchTimeMs(fetchTimeMs);
    }

    /**
     * This unit has no see-all model.
     */
    public final ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel() {
        return null;
    }

    /**
     * Gives a builder filled by copyFrom(this); building from it copies the lists again through
     * the builder constructor.
     */
    @Override
    public final PageReviewSurveyFeedUnit.Builder createBuilder() {
        return toBuilder();
    }

    @JsonIgnore
    private PlaceStarSurveyFeedUnit$Builder toBuilder() {
        return new PlaceStarSurveyFeedUnit$Builder().copyFrom(this);
    }

    /**
     * Null until postProcess (or a builder) supplies view models.
     */
    @Override
    public final List<PlaceStarSurveyFeedUnitItemViewModel> getItemViewModels() {
        return getCachedItemViewModels();
    }

    public final List<GraphQLPlaceStarSurveyFeedUnitItem> getItems() {
        return getNullableItems();
    }

    @Override
    public GraphQLObjectType getType() {
        return type;
    }

    /**
     * The fixed GraphQL type, written to JSON as "__type__". The field initializer runs before
     * every constructor body, so each construction path gets it, the parcel one included.
     */
    @JsonProperty("__type__")
    public final GraphQLObjectType type = new GraphQLObjectType(GraphQLObjectType$ObjectType.PlaceStarSurveyFeedUnit);

    @Override
    public long getFetchTimeMs() {
        return fetchTimeMs;
    }

    @Override
    public void setFetchTimeMs(long fetchTimeMs) {
        this.fetchTimeMs = fetchTimeMs;
    }

    @Override
    public final String getCacheId() {
        return cacheId;
    }

    @Override
    public final String getDebugInfo() {
        return debugInfo;
    }

    @Override
    public final String getExtraKey() {
        return null;
    }

    /**
     * Requires title text and a non-empty item list in which every item is valid. A single invalid
     * item makes the whole unit unrenderable, whereas createItemViewModels only skips that item.
     */
    @JsonIgnore
    public final boolean hasRenderableItems() {
        if (this.title == null || this.title.text == null || this.items == null || this.items.isEmpty()) {
            return false;
        }

        for (GraphQLPlaceStarSurveyFeedUnitItem item : items) {
            if (!item.isValid()) {
                return false;
            }
        }

        return true;
    }

    public final String getFeedbackToken() {
        return null;
    }

    @JsonIgnore
    public final String getImpressionType() {
        return "place_star_survey_imp";
    }

    @Nullable
    public final GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions() {
        PlaceStarSurveyFeedUnitItemViewModel model = getCurrentItemViewModel();
        return model != null ? model.getNegativeFeedbackActions() : null;
    }

    /**
     * Unlike the other display state, this value is written to the parcel and restored from it.
     */
    @Nullable
    public final GraphQLNegativeFeedbackAction getNegativeFeedbackAction() {
        return negativeFeedbackAction;
    }

    public final void setNegativeFeedbackAction(@Nullable GraphQLNegativeFeedbackAction graphQLNegativeFeedbackAction) {
        this.negativeFeedbackAction = graphQLNegativeFeedbackAction;
    }

    /**
     * Returns null when view models have not been built or selectedIndex is too large. For
     * example, with 2 view models and selectedIndex 2 the result is null.
     */
    @Nullable
    private PlaceStarSurveyFeedUnitItemViewModel getCurrentItemViewModel() {
        ImmutableList<PlaceStarSurveyFeedUnitItemViewModel> viewModels = getCachedItemViewModels();
        if (viewModels == null || selectedIndex >= viewModels.size()) {
            return null;
        }
        return viewModels.get(selectedIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor. View models, visibility, position and
     * selection are not written; CREATOR rebuilds the view models from the items.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(items);
        dest.writeParcelable(title, flags);
        dest.writeLong(fetchTimeMs);
        dest.writeString(cacheId);
        dest.writeString(debugInfo);
        dest.writeString(tracking);
        dest.writeParcelable(negativeFeedbackAction, flags);
    }

    /**
     * Must run before the view-model queries return anything. It sets each item's back-reference
     * first and then builds or re-points the view models. If items is null, nothing changes.
     */
    @Override
    public final void postProcess() {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setFeedUnit(this);
            }

            createItemViewModels();
        }
    }

    /**
     * Calls postProcess after reading the parcel so that the restored items and view models are
     * linked to the new unit.
     */
    public static final Parcelable.Creator<PlaceStarSurveyFeedUnit> CREATOR =
            new Parcelable.Creator<PlaceStarSurveyFeedUnit>() {
            @Override
            public PlaceStarSurveyFeedUnit createFromParcel(final Parcel parcel) {
                PlaceStarSurveyFeedUnit unit = new PlaceStarSurveyFeedUnit(parcel);
                unit.postProcess();
                return unit;
            }

            @Override
            public PlaceStarSurveyFeedUnit[] newArray(final int size) {
                return new PlaceStarSurveyFeedUnit[size];
            }
    };
}
