package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a RecommendedApplicationsFeedUnit as JSON: its JSON-named fields.
 */
public class RecommendedApplicationsFeedUnitSerializer extends ModelJsonSerializer<RecommendedApplicationsFeedUnit> {
  public RecommendedApplicationsFeedUnitSerializer() {
    super(RecommendedApplicationsFeedUnit.class);
  }
}
