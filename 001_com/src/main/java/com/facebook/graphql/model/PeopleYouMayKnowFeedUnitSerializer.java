package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a PeopleYouMayKnowFeedUnit as JSON: its JSON-named fields.
 */
public class PeopleYouMayKnowFeedUnitSerializer extends ModelJsonSerializer<PeopleYouMayKnowFeedUnit> {
  public PeopleYouMayKnowFeedUnitSerializer() {
    super(PeopleYouMayKnowFeedUnit.class);
  }
}
