package com.facebook.graphql.model;

/**
 * A feed unit asking the viewer to rate pages or places; changed through its builder.
 */
public interface PageReviewSurveyFeedUnit extends HideableUnit {
  Builder createBuilder();

  /** Builds a changed copy of the unit. */
  interface Builder {
    /** The stars the viewer gave. */
    Builder setReviewStars(int stars);

    /** The privacy of the review the viewer wrote for the item at the position. */
    Builder setItemPrivacy(String storyId, int position, String description,
        GraphQLPrivacyOption privacyOption, long versionId);

    PageReviewSurveyFeedUnit build();
  }
}
