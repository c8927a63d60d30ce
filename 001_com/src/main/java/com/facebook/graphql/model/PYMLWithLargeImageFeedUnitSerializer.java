package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a PYMLWithLargeImageFeedUnit as JSON: its JSON-named fields.
 */
public class PYMLWithLargeImageFeedUnitSerializer extends ModelJsonSerializer<PYMLWithLargeImageFeedUnit> {
  public PYMLWithLargeImageFeedUnitSerializer() {
    super(PYMLWithLargeImageFeedUnit.class);
  }
}
