/*
 * Holds a titled list of recommended application items that can come from JSON, a builder or a
 * Parcel. Hideable token, feedback JSON, negative feedback actions and sponsored data are all
 * taken from the first item only. The sponsored impression is built lazily from that item's
 * sponsored data and then cached; postProcess forces that build, and the Parcel constructor calls
 * postProcess itself. Visibility and position are local state, reset when the unit is read from a
 * parcel.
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

@JsonDeserialize(using = RecommendedApplicationsFeedUnitDeserializer.class)
@JsonSerialize(using = RecommendedApplicationsFeedUnitSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class RecommendedApplicationsFeedUnit implements
    Postprocessable, CacheableEntity, FeedUnit, NegativeFeedbackActionsUnit, Sponsorable {

  @JsonProperty("__type__")
  public final GraphQLObjectType type =
      new GraphQLObjectType(GraphQLObjectType$ObjectType.RecommendedApplicationsFeedUnit);

  /**
   * Starts at -1 until a constructor, JSON or setFetchTimeMs assigns it.
   */
  @JsonProperty("fetchTimeMs")
  long mFetchTimeMs = -1;
  @JsonProperty("cache_id")
  final String cacheId;
  @JsonProperty("debug_info")
  final String debugInfo;
  @JsonProperty("title")
  public final GraphQLTextWithEntities title;
  /**
   * Filled from the JSON key "items" or, through setAppsItems, from "apps_items"; both fill this
   * one field, so it is not final.
   */
  @JsonProperty("items")
  List<GraphQLRecommendedApplicationsFeedUnitItem> apps;
  /**
   * Neither field is parceled; reading from a parcel resets them to VISIBLE and -1.
   */
  private HideableUnit$StoryVisibility visibility;
  private int position;

  @JsonIgnore
  private GraphQLNegativeFeedbackAction negativeFeedbackAction;

  /**
   * Set by markSponsored or by updateSponsorState(1); nothing in this class sets it back to false.
   */
  private boolean sponsored;
  @JsonIgnore
  private SponsoredImpression sponsoredImpression;

  public RecommendedApplicationsFeedUnit() {
    this.cacheId = null;
    this.debugInfo = null;
    this.title = null;
    this.apps = ImmutableList.of();
    this.visibility = HideableUnit$StoryVisibility.VISIBLE;
    this.position = -1;
    this.negativeFeedbackAction = null;
  }

  /**
   * Takes the builder's values through its getters. The sponsored flag and impression are not
   * taken from the builder, so they start as false and null.
   */
  public RecommendedApplicationsFeedUnit(RecommendedApplicationsFeedUnitBuilder builder) {
    this.mFetchTimeMs = builder.getFetchTimeMs();
    this.cacheId = builder.getCacheId();
    this.debugInfo = builder.getDebugInfo();
    this.title = builder.getTitle();
    this.apps = builder.getApps();
    this.visibility = builder.getVisibility();
    this.position = builder.getPosition();
    this.negativeFeedbackAction = builder.getNegativeFeedbackAction();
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

  @Override
  public final ArrayNode getFeedbackJson() {
    // getFirstItem gives null for a null or empty list, and this method then returns null; the two
    // methods below work the same way.
    final GraphQLRecommendedApplicationsFeedUnitItem singleItem = getFirstItem();
    return singleItem != null ? singleItem.getFeedbackJson() : null;
  }

  @Override
  public final String getHideableToken() {
    final GraphQLRecommendedApplicationsFeedUnitItem singleItem = getFirstItem();
    return singleItem != null ? singleItem.hideableToken : null;
  }

  @Override
  public final GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions() {
    final GraphQLRecommendedApplicationsFeedUnitItem singleItem = getFirstItem();
    return singleItem != null ? singleItem.negativeFeedbackActions : null;
  }

  /**
   * Lets the "apps_items" JSON key replace the item list.
   */
  @JsonProperty("apps_items")
  void setAppsItems(List<GraphQLRecommendedApplicationsFeedUnitItem> apps) {
    this.apps = apps;
  }

  @JsonIgnore
  public final List<GraphQLRecommendedApplicationsFeedUnitItem> getApps() {
    return apps;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The write order must match the Parcel constructor: cache id, debug info, title, apps, fetch
   * time, sponsored flag, impression, negative feedback action.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(cacheId);
    dest.writeString(debugInfo);
    dest.writeParcelable(title, flags);
    dest.writeList(apps);
    dest.writeLong(mFetchTimeMs);
    // The flag travels as one byte, and the reader counts only 1 as true.
    dest.writeByte((byte) (sponsored ? 1 : 0));
    dest.writeParcelable(sponsoredImpression, flags);
    dest.writeParcelable(negativeFeedbackAction, flags);
  }

  public static final Parcelable.Creator<RecommendedApplicationsFeedUnit> CREATOR
      = new Parcelable.Creator<RecommendedApplicationsFeedUnit>() {
    public RecommendedApplicationsFeedUnit createFromParcel(Parcel in) {
      return new RecommendedApplicationsFeedUnit(in);
    }

    public RecommendedApplicationsFeedUnit[] newArray(int size) {
      return new RecommendedApplicationsFeedUnit[size];
    }
  };

  @Override
  public GraphQLObjectType getType() {
    return type;
  }

  @Override
  public long getFetchTimeMs() {
    return mFetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long fetchTimeMs) {
    mFetchTimeMs = fetchTimeMs;
  }

  public final GraphQLRecommendedApplicationsFeedUnitItem getFirstItem() {
    return apps != null && apps.size() != 0 ? apps.get(0) : null;
  }

  /**
   * Reads the fields in the order writeToParcel wrote them. apps can be null here if null was
   * written, and getFirstItem handles that. postProcess then builds the impression if none was
   * parceled and there is a first item.
   */
  private RecommendedApplicationsFeedUnit(Parcel in) {
    cacheId = in.readString();
    debugInfo = in.readString();
    title = in.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    apps = in.readArrayList(GraphQLRecommendedApplicationsFeedUnitItem.class.getClassLoader());
    mFetchTimeMs = in.readLong();
    sponsored = in.readByte() == 1;
    sponsoredImpression = in.readParcelable(SponsoredImpression.class.getClassLoader());
    negativeFeedbackAction =
        in.readParcelable(GraphQLNegativeFeedbackAction.class.getClassLoader());
    visibility = HideableUnit$StoryVisibility.VISIBLE;
    position = -1;
    postProcess();
  }

  @Override
  public final void markSponsored() {
    this.sponsored = true;
  }

  @Override
  @JsonIgnore
  public final boolean isSponsored() {
    return sponsored;
  }

  /**
   * Gives 1 when sponsored and 0 otherwise, the value updateSponsorState accepts. Passing 1 back
   * marks the unit; passing 0 leaves it as it is.
   */
  @Override
  public final int getImpressionState() {
    return sponsored ? 1 : 0;
  }

  /**
   * Built at most once from the first item's sponsored data. While there is no first item it stays
   * null, and each call tries again. Once built, later changes to apps do not change it.
   */
  @Override
  public final SponsoredImpression getSponsoredImpression() {
    final GraphQLRecommendedApplicationsFeedUnitItem firstItem = getFirstItem();
    if (sponsoredImpression == null && firstItem != null) {
      sponsoredImpression =
          SponsoredImpression.create(firstItem.sponsoredData);
    }
    return sponsoredImpression;
  }

  @Override
  public final void postProcess() {
    getSponsoredImpression();
  }

  @Override
  public final void setVisibility(HideableUnit$StoryVisibility visibility) {
    this.visibility = visibility;
  }

  @Override
  public final void setPosition(int position) {
    this.position = position;
  }

  @Override
  public final HideableUnit$StoryVisibility getVisibility() {
    return visibility;
  }

  @Override
  public final int getPosition() {
    return position;
  }

  @Override
  public final void setStoryState(
      long fetchTimeMs, HideableUnit$StoryVisibility visibility, int position) {
    setVisibility(visibility);
    setPosition(position);
    setFetchTimeMs(fetchTimeMs);
  }

  /**
   * Only the value 1 has an effect; every other value leaves the flag as it is, so this never
   * unmarks the unit.
   */
  @Override
  public final void updateSponsorState(int sponsoredState) {
    if (sponsoredState == 1) {
        markSponsored();
    }
  }

  @Override
  public final GraphQLNegativeFeedbackAction getNegativeFeedbackAction() {
    return negativeFeedbackAction;
  }

  @Override
  public final void setNegativeFeedbackAction(GraphQLNegativeFeedbackAction graphQLNegativeFeedbackAction) {
    this.negativeFeedbackAction = graphQLNegativeFeedbackAction;
  }

  @Override
  public final String getFeedbackToken() {
    return null;
  }

  /**
   * Valid means non-null and not the same instance as SponsoredImpression.EMPTY; the comparison is
   * by reference. This call also builds the impression if it is still missing.
   */
  private boolean isSponsoredImpressionValid() {
    SponsoredImpression impression = getSponsoredImpression();
    return impression != null && impression != SponsoredImpression.EMPTY;
  }

  @Override
  public final boolean hasSponsoredImpression() {
    return isSponsoredImpressionValid();
  }
}
