/*
 * Holds one place that a survey feed unit asks the viewer to rate. Jackson reads it from JSON into
 * public final fields, and it is parcelled by writing that JSON through JsonParcels and reading it
 * back in CREATOR. The owning unit sits outside the JSON, so setFeedUnit links it after reading,
 * and the link is not part of the parcelled form.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A place the viewer is asked to rate (PlaceStarSurveyFeedUnitItem {profile{id,name,...},
 * hideable_token,negative_feedback_actions,tracking}). Valid when it names a place. Parcelled as
 * its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLPlaceStarSurveyFeedUnitItem implements ItemListFeedUnitItem, Parcelable {
  public static final Parcelable.Creator<GraphQLPlaceStarSurveyFeedUnitItem> CREATOR =
      new Parcelable.Creator<GraphQLPlaceStarSurveyFeedUnitItem>() {
        @Override
        public GraphQLPlaceStarSurveyFeedUnitItem createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPlaceStarSurveyFeedUnitItem.class);
        }

        @Override
        public GraphQLPlaceStarSurveyFeedUnitItem[] newArray(int size) {
          return new GraphQLPlaceStarSurveyFeedUnitItem[size];
        }
      };

  @JsonProperty("profile")
  public final GraphQLPage profile;

  @JsonProperty("hideable_token")
  public final String hideableToken;

  @JsonProperty("negative_feedback_actions")
  public final GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;

  @JsonProperty("tracking")
  public final String tracking;

  /** The unit the place is shown in (set when the unit is read; not a JSON field). */
  @JsonIgnore
  private PlaceStarSurveyFeedUnit feedUnit;

  /**
   * Jackson starts from these nulls and then sets the final fields from the JSON, so any field
   * missing from the JSON stays null.
   */
  public GraphQLPlaceStarSurveyFeedUnitItem() {
    this.profile = null;
    this.hideableToken = null;
    this.negativeFeedbackActions = null;
    this.tracking = null;
  }

  @JsonIgnore
  public final PlaceStarSurveyFeedUnit getFeedUnit() {
    return feedUnit;
  }

  /**
   * Package-private, so only model code links the item to its unit, and a second call replaces the
   * link.
   */
  final void setFeedUnit(PlaceStarSurveyFeedUnit feedUnit) {
    this.feedUnit = feedUnit;
  }

  @JsonIgnore
  public final boolean isValid() {
    // Checks only the profile and its id. A place that has a name but no id is not valid, while an
    // empty id string passes.
    return profile != null && profile.id != null;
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
