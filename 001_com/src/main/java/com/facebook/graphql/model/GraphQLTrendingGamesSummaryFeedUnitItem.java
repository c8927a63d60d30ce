/*
 * Describes one game entry of a trending games unit: a profile, an application, a social-context
 * text and a tracking string. isValid decides whether the entry is usable by checking the profile
 * and the application's name, and parcelling goes through JsonParcels in both directions.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A game of a trending games unit (TrendingGamesSummaryFeedUnitItem {profile{id},application{...},social_context{text},tracking}); valid when it names a game. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTrendingGamesSummaryFeedUnitItem implements Parcelable {
  public static final Parcelable.Creator<GraphQLTrendingGamesSummaryFeedUnitItem> CREATOR =
      new Parcelable.Creator<GraphQLTrendingGamesSummaryFeedUnitItem>() {
        @Override
        public GraphQLTrendingGamesSummaryFeedUnitItem createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLTrendingGamesSummaryFeedUnitItem.class);
        }

        @Override
        public GraphQLTrendingGamesSummaryFeedUnitItem[] newArray(int size) {
          return new GraphQLTrendingGamesSummaryFeedUnitItem[size];
        }
      };

  @JsonProperty("profile")
  public final GraphQLProfile profile;

  @JsonProperty("application")
  public final GraphQLApplication application;

  @JsonProperty("social_context")
  public final GraphQLTextWithEntities socialContext;

  /**
   * Kept as an opaque string; nothing in this class reads it.
   */
  @JsonProperty("tracking")
  public final String tracking;

  public GraphQLTrendingGamesSummaryFeedUnitItem() {
    this.profile = null;
    this.application = null;
    this.socialContext = null;
    this.tracking = null;
  }

  /**
   * True only when profile and application are both present and application.name is non-null. For
   * example, an entry with a profile and an application whose name is null gives false, while
   * socialContext and tracking may both be null without changing the result.
   */
  public final boolean isValid() {
    return profile != null && application != null && application.name != null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
