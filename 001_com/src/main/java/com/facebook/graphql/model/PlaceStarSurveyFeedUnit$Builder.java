/*
 * Builds a place star survey unit. copyFrom fills the builder from an existing unit, and
 * setReviewStars or setItemPrivacy then change the builder's own copies of the item view models.
 * build constructs the unit from the builder's fields and post-processes it. The two setters do
 * nothing until copyFrom has supplied view models.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Builds a place rating unit, as a copy of another one with what the viewer did changed.
 */
public class PlaceStarSurveyFeedUnit$Builder implements PageReviewSurveyFeedUnit.Builder {
  List<GraphQLPlaceStarSurveyFeedUnitItem> items;
  GraphQLTextWithEntities title;
  String cacheId;
  String debugInfo;
  long fetchTimeMs = -1;
  String tracking;
  HideableUnit$StoryVisibility visibility = HideableUnit$StoryVisibility.VISIBLE;
  int position;
  int selectedIndex;
  GraphQLNegativeFeedbackAction negativeFeedbackAction;
  List<PlaceStarSurveyFeedUnitItemViewModel> itemViewModels;

  /** Starts as a copy of the unit, its view models copied so the copy can change them. */
  public final PlaceStarSurveyFeedUnit$Builder copyFrom(PlaceStarSurveyFeedUnit unit) {
    this.items = unit.getItems();
    this.title = unit.getTitle();
    this.cacheId = unit.getCacheId();
    this.debugInfo = unit.getDebugInfo();
    this.fetchTimeMs = unit.getFetchTimeMs();
    this.tracking = unit.tracking;
    this.visibility = unit.getVisibility();
    this.position = unit.getPosition();
    this.selectedIndex = unit.getSelectedIndex();
    this.negativeFeedbackAction = unit.getNegativeFeedbackAction();
    // Each model is copied, so edits made through this builder leave the source unit's view models
    // unchanged. A unit with no view models leaves itemViewModels null, and both setters then do
    // nothing.
    if (unit.getItemViewModels() != null) {
      ImmutableList.Builder<PlaceStarSurveyFeedUnitItemViewModel> copies = ImmutableList.builder();
      for (PlaceStarSurveyFeedUnitItemViewModel model : unit.getItemViewModels()) {
        copies.add(new PlaceStarSurveyFeedUnitItemViewModel(model));
      }
      this.itemViewModels = copies.build();
    }
    return this;
  }

  @Override
  public final PlaceStarSurveyFeedUnit$Builder setReviewStars(int stars) {
    // Only the selected item changes: with three models, selectedIndex 2 updates the third model
    // and selectedIndex 3 does nothing.
    if (itemViewModels != null && selectedIndex < itemViewModels.size()) {
      itemViewModels.get(selectedIndex).setReviewStars(stars);
    }
    return this;
  }

  @Override
  public final PlaceStarSurveyFeedUnit$Builder setItemPrivacy(String storyId, int position,
      String description, GraphQLPrivacyOption privacyOption, long versionId) {
    // Positions outside the list, such as -1 or the list size, are ignored rather than thrown.
    if (itemViewModels != null && position >= 0 && position < itemViewModels.size()) {
      itemViewModels.get(position).setPrivacy(storyId, description, privacyOption, versionId);
    }
    return this;
  }

  @Override
  public final PlaceStarSurveyFeedUnit build() {
    PlaceStarSurveyFeedUnit unit = new PlaceStarSurveyFeedUnit(this);
    // postProcess runs on every unit built here before the caller gets it.
    unit.postProcess();
    return unit;
  }
}
