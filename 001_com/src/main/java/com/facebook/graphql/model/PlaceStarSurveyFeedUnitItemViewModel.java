package com.facebook.graphql.model;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * What the place rating list shows for one place, with what the viewer did with it: the stars
 * given and the privacy chosen for the review.
 */
public class PlaceStarSurveyFeedUnitItemViewModel implements ItemListFeedUnitItemViewModel {
  private final GraphQLPlaceStarSurveyFeedUnitItem item;
  private PlaceStarSurveyFeedUnit feedUnit;
  private int reviewStars;
  private String reviewStoryId;
  private String privacyDescription;
  private GraphQLPrivacyOption privacyOption;
  private long privacyVersionId;

  public PlaceStarSurveyFeedUnitItemViewModel(
      GraphQLPlaceStarSurveyFeedUnitItem item, PlaceStarSurveyFeedUnit feedUnit) {
    this.item = item;
    this.feedUnit = feedUnit;
  }

  /** A copy keeping what the viewer did, for a changed copy of the unit. */
  PlaceStarSurveyFeedUnitItemViewModel(PlaceStarSurveyFeedUnitItemViewModel model) {
    this(model.item, model.feedUnit);
    this.reviewStars = model.reviewStars;
    this.reviewStoryId = model.reviewStoryId;
    this.privacyDescription = model.privacyDescription;
    this.privacyOption = model.privacyOption;
    this.privacyVersionId = model.privacyVersionId;
  }

  public final GraphQLPlaceStarSurveyFeedUnitItem getItem() {
    return item;
  }

  public final PlaceStarSurveyFeedUnit getFeedUnit() {
    return feedUnit;
  }

  final void setFeedUnit(PlaceStarSurveyFeedUnit feedUnit) {
    this.feedUnit = feedUnit;
  }

  public final String getHideableToken() {
    return item.hideableToken;
  }

  public final GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions() {
    return item.negativeFeedbackActions;
  }

  /** The place's tracking code as the analytics events carry it: a list of one. */
  public final ArrayNode getFeedbackJson() {
    ArrayNode codes = JsonNodeFactory.instance.arrayNode();
    if (item.tracking != null) {
      codes.add(item.tracking);
    }
    return codes;
  }

  public final int getReviewStars() {
    return reviewStars;
  }

  final void setReviewStars(int reviewStars) {
    this.reviewStars = reviewStars;
  }

  public final String getReviewStoryId() {
    return reviewStoryId;
  }

  public final String getPrivacyDescription() {
    return privacyDescription;
  }

  public final GraphQLPrivacyOption getPrivacyOption() {
    return privacyOption;
  }

  public final long getPrivacyVersionId() {
    return privacyVersionId;
  }

  final void setPrivacy(String storyId, String description, GraphQLPrivacyOption option,
      long versionId) {
    this.reviewStoryId = storyId;
    this.privacyDescription = description;
    this.privacyOption = option;
    this.privacyVersionId = versionId;
  }
}
