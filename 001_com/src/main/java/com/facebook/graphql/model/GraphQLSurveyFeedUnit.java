/*
 * Holds one survey feed unit: JSON fields read by Jackson, plus app-side state the feed changes in
 * place. Jackson uses the no-arg constructor, which takes its defaults from
 * GraphQLSurveyFeedUnit$Builder, and reads or writes only @JsonProperty members because
 * auto-detection is off. Changes beyond the setters here are made by rebuilding through
 * GraphQLSurveyFeedUnit$Builder.from. Parcelling writes the JSON form through JsonParcels, so only
 * JSON fields, fetch time among them, cross a parcel.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * A feed unit asking the viewer a survey (SurveyFeedUnit {__type__{name},cache_id,title,subtitle,
 * tracking,hideable_token}). Beside the JSON it keeps whether the viewer completed it, which of
 * its impressions were logged, its visibility and visible height.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonAutoDetect(
    fieldVisibility = JsonAutoDetect.Visibility.NONE,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GraphQLSurveyFeedUnit implements HideableUnit {
  public static final Parcelable.Creator<GraphQLSurveyFeedUnit> CREATOR =
      new Parcelable.Creator<GraphQLSurveyFeedUnit>() {
        @Override
        public GraphQLSurveyFeedUnit createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLSurveyFeedUnit.class);
        }

        @Override
        public GraphQLSurveyFeedUnit[] newArray(int size) {
          return new GraphQLSurveyFeedUnit[size];
        }
      };

  @JsonProperty("__type__")
  public final GraphQLObjectType type;

  @JsonProperty("cache_id")
  final String cacheId;

  @JsonProperty("debug_info")
  final String debugInfo;

  @JsonProperty("title")
  public final GraphQLTextWithEntities title;

  @JsonProperty("subtitle")
  final GraphQLTextWithEntities subtitle;

  @JsonProperty("tracking")
  final JsonNode tracking;

  @JsonProperty("hideable_token")
  final String hideableToken;

  /**
   * Not final, so setFetchTimeMs and updateVisibility can change it. As a JSON property it
   * survives parcelling, unlike completion, impressions, visibility, height and rank.
   */
  @JsonProperty("fetchTimeMs")
  long fetchTimeMs;

  private boolean completed;
  private int impressionState;
  private HideableUnit$StoryVisibility visibility;
  private int visibleHeight;
  /**
   * The builder does not set this, so every new or rebuilt unit starts at 0 until setRank is
   * called.
   */
  private int rank;

  public GraphQLSurveyFeedUnit() {
    this(new GraphQLSurveyFeedUnit$Builder());
  }

  GraphQLSurveyFeedUnit(GraphQLSurveyFeedUnit$Builder builder) {
    // Fixed to SurveyFeedUnit here, before any JSON is read.
    this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.SurveyFeedUnit);
    this.cacheId = builder.cacheId;
    this.debugInfo = builder.debugInfo;
    this.title = builder.title;
    this.subtitle = builder.subtitle;
    this.tracking = builder.tracking;
    this.hideableToken = builder.hideableToken;
    this.fetchTimeMs = builder.fetchTimeMs;
    this.completed = builder.completed;
    this.impressionState = builder.impressionState;
    this.visibility = builder.visibility;
    this.visibleHeight = builder.visibleHeight;
  }

  public final GraphQLTextWithEntities getSubtitle() {
    return subtitle;
  }

  public final JsonNode getTracking() {
    return tracking;
  }

  /**
   * Kept outside the JSON; changed through setCompleted or the builder.
   */
  public final boolean isCompleted() {
    return completed;
  }

  public final void setCompleted(boolean completed) {
    this.completed = completed;
  }

  /** The impressions already logged, as bits. */
  public final int getImpressionState() {
    return impressionState;
  }

  public final int getVisibleHeight() {
    return visibleHeight;
  }

  @Override
  public final GraphQLObjectType getType() {
    return type;
  }

  @Override
  public final long getFetchTimeMs() {
    return fetchTimeMs;
  }

  @Override
  public final void setFetchTimeMs(long fetchTimeMs) {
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
  public final String getHideableToken() {
    return hideableToken;
  }

  @Override
  public final HideableUnit$StoryVisibility getVisibility() {
    return visibility;
  }

  /**
   * Here the third argument is the visible height, not a position as in GraphQLStory, and rank is
   * left untouched.
   */
  @Override
  public final void updateVisibility(
      long fetchTimeMs, HideableUnit$StoryVisibility visibility, int visibleHeight) {
    this.fetchTimeMs = fetchTimeMs;
    this.visibility = visibility;
    this.visibleHeight = visibleHeight;
  }

  @Override
  public final void setVisibility(HideableUnit$StoryVisibility visibility) {
    this.visibility = visibility;
  }

  @Override
  public final int getRank() {
    return rank;
  }

  @Override
  public final void setRank(int rank) {
    this.rank = rank;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }

  /**
   * Created per instance and excluded from JSON, so a unit read from a parcel or rebuilt by the
   * builder gets a new one; getSubtitleSpannable reads from it.
   */
  @JsonIgnore
  private final SurveyFeedUnitViewModel viewModel = new SurveyFeedUnitViewModel();

  @JsonIgnore
  public final SurveyFeedUnitViewModel getViewModel() {
    return viewModel;
  }

  @JsonIgnore
  public final Spannable getSubtitleSpannable() {
    return viewModel.getSubtitleSpannable();
  }
}
