package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a PagesYouMayLikeFeedUnit as JSON: its JSON-named fields.
 */
public class PagesYouMayLikeFeedUnitSerializer extends ModelJsonSerializer<PagesYouMayLikeFeedUnit> {
  public PagesYouMayLikeFeedUnitSerializer() {
    super(PagesYouMayLikeFeedUnit.class);
  }
}
