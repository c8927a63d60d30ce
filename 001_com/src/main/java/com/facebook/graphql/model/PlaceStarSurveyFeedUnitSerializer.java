package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a PlaceStarSurveyFeedUnit as JSON: its JSON-named fields.
 */
public class PlaceStarSurveyFeedUnitSerializer extends ModelJsonSerializer<PlaceStarSurveyFeedUnit> {
  public PlaceStarSurveyFeedUnitSerializer() {
    super(PlaceStarSurveyFeedUnit.class);
  }
}
