/*
 * Holds a feed unit of a page's videos. Jackson fills the fields marked for JSON, while the
 * viewer's view state (first view, mute, visibility, visible height and rank) lives in plain
 * fields that the JSON form does not carry. Both constructors end in the Builder constructor,
 * which copies the builder's values and then runs postProcess so that each video refers back to
 * this unit. Builder.from copies a unit, its setters change values and build makes a new unit, so
 * an edit yields a new object rather than changing final fields. Fetch time, visibility, visible
 * height and rank can also change in place through the HideableUnit methods.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import com.facebook.common.json.Postprocessable;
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
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A feed unit of videos a page offers (PremiumVideosFeedUnit {__type__{name},primary_video,
 * videos{...},can_autoplay,video_negative_feedback_actions}). Beside the JSON it keeps the
 * viewer's state of the unit: whether the first video was seen yet, whether sound is off, its
 * visibility and visible height. Its videos point back at it. Changes go through {@link Builder}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonAutoDetect(
    fieldVisibility = JsonAutoDetect.Visibility.NONE,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GraphQLPremiumVideosFeedUnit implements HideableUnit, Postprocessable {
  public static final Parcelable.Creator<GraphQLPremiumVideosFeedUnit> CREATOR =
      new Parcelable.Creator<GraphQLPremiumVideosFeedUnit>() {
        @Override
        public GraphQLPremiumVideosFeedUnit createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPremiumVideosFeedUnit.class);
        }

        @Override
        public GraphQLPremiumVideosFeedUnit[] newArray(int size) {
          return new GraphQLPremiumVideosFeedUnit[size];
        }
      };

  /**
   * The constructor sets this to the PremiumVideosFeedUnit type, but as a JSON property it can be
   * replaced by a __type__ value when the unit is read.
   */
  @JsonProperty("__type__")
  public final GraphQLObjectType type;

  @JsonProperty("cache_id")
  final String cacheId;

  @JsonProperty("debug_info")
  final String debugInfo;

  @JsonProperty("tracking")
  final JsonNode tracking;

  @JsonProperty("hideable_token")
  final String hideableToken;

  @JsonProperty("primary_video")
  public final GraphQLVideo primaryVideo;

  @JsonProperty("videos")
  final ImmutableList<GraphQLVideo> videos;

  @JsonProperty("can_autoplay")
  public final boolean canAutoplay;

  @JsonProperty("video_negative_feedback_actions")
  public final GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;

  /**
   * Not final, so setFetchTimeMs and updateVisibility can change it in place. It starts at the
   * Builder's -1 unless the JSON or a setter supplies a value.
   */
  @JsonProperty("fetchTimeMs")
  long fetchTimeMs;

  private boolean videoFirstView;
  private boolean videoMute;
  private HideableUnit$StoryVisibility visibility;
  private int visibleHeight;
  /**
   * The Builder does not hold this, so a unit made with Builder.from(unit).build() starts at rank
   * 0 until setRank is called.
   */
  private int rank;

  public GraphQLPremiumVideosFeedUnit() {
    // This is the no-argument path Jackson uses. It takes the Builder defaults, and the
    // postProcess call here sees no videos yet because Jackson sets the fields afterwards.
    this(new Builder());
  }

  GraphQLPremiumVideosFeedUnit(Builder builder) {
    this.type = new GraphQLObjectType(GraphQLObjectType$ObjectType.PremiumVideosFeedUnit);
    this.cacheId = builder.cacheId;
    this.debugInfo = builder.debugInfo;
    this.tracking = builder.tracking;
    this.hideableToken = builder.hideableToken;
    this.primaryVideo = builder.primaryVideo;
    this.videos = builder.videos;
    this.canAutoplay = builder.canAutoplay;
    this.negativeFeedbackActions = builder.negativeFeedbackActions;
    this.fetchTimeMs = builder.fetchTimeMs;
    this.videoFirstView = builder.videoFirstView;
    this.videoMute = builder.videoMute;
    this.visibility = builder.visibility;
    this.visibleHeight = builder.visibleHeight;
    this.page = builder.page;
    // Runs last so that the videos field is already assigned when each video is pointed at the new
    // unit.
    postProcess();
  }

  /** Points each video at this unit. */
  @Override
  public final void postProcess() {
    // Null videos lists and null entries are skipped, so a unit without videos builds without
    // error.
    if (videos != null) {
      for (GraphQLVideo video : videos) {
        if (video != null) {
          video.setPremiumVideosFeedUnit(this);
        }
      }
    }
  }

  public final ImmutableList<GraphQLVideo> getVideos() {
    return videos;
  }

  public final JsonNode getTracking() {
    return tracking;
  }

  /** True until the viewer has seen the unit's first video. */
  public final boolean getVideoFirstView() {
    return videoFirstView;
  }

  /** True while the unit's videos play without sound. */
  public final boolean getVideoMute() {
    return videoMute;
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
   * Changes all three values together in place, unlike setVisibility, which leaves fetch time and
   * visible height as they were.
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

  /** Builds a unit, starting empty or from another unit. */
  public static class Builder {
    String cacheId;
    String debugInfo;
    JsonNode tracking;
    String hideableToken;
    GraphQLVideo primaryVideo;
    ImmutableList<GraphQLVideo> videos;
    boolean canAutoplay;
    GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;
    long fetchTimeMs = -1;
    boolean videoFirstView = true;
    boolean videoMute = true;
    HideableUnit$StoryVisibility visibility = HideableUnit$StoryVisibility.VISIBLE;
    int visibleHeight;
    GraphQLPage page;

    /**
     * Copies references, not objects, so the new unit shares its video list and videos with the
     * old one, and build then points those shared videos at the new unit. Rank and the page name
     * spannable are not copied.
     */
    public static Builder from(GraphQLPremiumVideosFeedUnit unit) {
      Builder builder = new Builder();
      builder.cacheId = unit.cacheId;
      builder.debugInfo = unit.debugInfo;
      builder.tracking = unit.tracking;
      builder.hideableToken = unit.hideableToken;
      builder.primaryVideo = unit.primaryVideo;
      builder.videos = unit.videos;
      builder.canAutoplay = unit.canAutoplay;
      builder.negativeFeedbackActions = unit.negativeFeedbackActions;
      builder.fetchTimeMs = unit.fetchTimeMs;
      builder.videoFirstView = unit.videoFirstView;
      builder.videoMute = unit.videoMute;
      builder.visibility = unit.visibility;
      builder.visibleHeight = unit.visibleHeight;
      builder.page = unit.page;
      return builder;
    }

    public final Builder setCacheId(String cacheId) {
      this.cacheId = cacheId;
      return this;
    }

    public final Builder setVideos(List<GraphQLVideo> videos) {
      // copyOf takes a snapshot, so later changes to the caller's list do not reach the unit.
      // Guava's copyOf rejects null elements, and passing null for the whole list keeps videos
      // null.
      this.videos = videos == null ? null : ImmutableList.copyOf(videos);
      return this;
    }

    public final Builder setFetchTimeMs(long fetchTimeMs) {
      this.fetchTimeMs = fetchTimeMs;
      return this;
    }

    /** The same as {@link #setFetchTimeMs}, under the name the video mutator calls. */
    public final Builder setFetchTime(long fetchTimeMs) {
      return setFetchTimeMs(fetchTimeMs);
    }

    public final Builder setVideoFirstView(boolean videoFirstView) {
      this.videoFirstView = videoFirstView;
      return this;
    }

    /** The unit's first flag, whether its first video is still to be seen. */
    public final Builder setFlag(boolean videoFirstView) {
      return setVideoFirstView(videoFirstView);
    }

    public final Builder setVideoMute(boolean videoMute) {
      this.videoMute = videoMute;
      return this;
    }

    /** The unit's other flag, whether its videos play without sound. */
    public final Builder setOtherFlag(boolean videoMute) {
      return setVideoMute(videoMute);
    }

    public final Builder setStoryVisibility(HideableUnit$StoryVisibility visibility) {
      this.visibility = visibility;
      return this;
    }

    public final Builder setVisibleHeight(int visibleHeight) {
      this.visibleHeight = visibleHeight;
      return this;
    }

    /**
     * Each call makes a new unit and re-points the videos at it. Building twice from one builder
     * therefore leaves the videos pointing at the second unit.
     */
    public final GraphQLPremiumVideosFeedUnit build() {
      return new GraphQLPremiumVideosFeedUnit(this);
    }
  }

  /**
   * Holds the page name for display. It is not in the JSON and the Builder does not copy it, so a
   * rebuilt or unparcelled unit has none until it is set again.
   */
  @JsonIgnore
  private Spannable pageNameSpannable;

  public final Spannable getPageNameSpannable() {
    return pageNameSpannable;
  }

  public final void setPageNameSpannable(Spannable pageNameSpannable) {
    this.pageNameSpannable = pageNameSpannable;
  }

  /** The page whose videos the unit shows. */
  @JsonProperty("page")
  GraphQLPage page;

  public final GraphQLPage getPage() {
    return page;
  }
}
