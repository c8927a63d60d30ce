package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a MobileZeroUpsellFeedUnit as JSON: its JSON-named fields.
 */
public class MobileZeroUpsellFeedUnitSerializer extends ModelJsonSerializer<MobileZeroUpsellFeedUnit> {
  public MobileZeroUpsellFeedUnitSerializer() {
    super(MobileZeroUpsellFeedUnit.class);
  }
}
