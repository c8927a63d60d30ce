package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a TrendingGamesSummaryFeedUnit as JSON: its JSON-named fields.
 */
public class TrendingGamesSummaryFeedUnitSerializer extends ModelJsonSerializer<TrendingGamesSummaryFeedUnit> {
  public TrendingGamesSummaryFeedUnitSerializer() {
    super(TrendingGamesSummaryFeedUnit.class);
  }
}
