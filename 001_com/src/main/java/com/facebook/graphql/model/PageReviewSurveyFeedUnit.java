package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;

/**
 * A feed unit asking the viewer to rate pages or places, one at a time in a scrollable list;
 * changed through its builder.
 */
public interface PageReviewSurveyFeedUnit extends HideableUnit, ScrollableItemListFeedUnit,
    NegativeFeedbackActionsUnit, CacheableEntity, Postprocessable {
  Builder createBuilder();

  /** Builds a changed copy of the unit. */
  interface Builder {
    /** The stars the viewer gave the place now shown. */
    Builder setReviewStars(int stars);

    /** The privacy of the review the viewer wrote for the item at the position. */
    Builder setItemPrivacy(String storyId, int position, String description,
        GraphQLPrivacyOption privacyOption, long versionId);

    PageReviewSurveyFeedUnit build();
  }
}
