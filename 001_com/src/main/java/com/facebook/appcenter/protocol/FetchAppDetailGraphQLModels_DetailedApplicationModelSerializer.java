/*
 * Writes a DetailedApplicationModel as JSON through ModelJsonSerializer.
 */
package com.facebook.appcenter.protocol;

import com.facebook.graphql.modelutil.ModelJsonSerializer;

/**
 * Writes a DetailedApplicationModel as JSON: its JSON-named fields.
 */
public class FetchAppDetailGraphQLModels_DetailedApplicationModelSerializer
    extends ModelJsonSerializer<FetchAppDetailGraphQLModels$DetailedApplicationModel> {
  public FetchAppDetailGraphQLModels_DetailedApplicationModelSerializer() {
    // Only fixes the model type; the base class does all the writing.
    super(FetchAppDetailGraphQLModels$DetailedApplicationModel.class);
  }
}
