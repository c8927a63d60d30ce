/*
 * Builds a CollectionsUriIntentBuilder, handing it the TriState value bound under the
 * IsOGCollectionsSuggestionsFacewebEnabled annotation.
 */
package com.facebook.timeline.collections;

import com.facebook.common.util.TriState;
import com.facebook.inject.AbstractProvider;
import com.facebook.timeline.annotations.IsOGCollectionsSuggestionsFacewebEnabled;

public final class CollectionsUriIntentBuilderAutoProvider
    extends AbstractProvider<CollectionsUriIntentBuilder> {
  @Override
  public final CollectionsUriIntentBuilder get() {
    return createIntentBuilder();
  }
  /**
   * A new builder is made on every get call; nothing is kept here.
   */
  private CollectionsUriIntentBuilder createIntentBuilder() {
    return new CollectionsUriIntentBuilder(
        getAnnotatedInstance(TriState.class, IsOGCollectionsSuggestionsFacewebEnabled.class));
  }
}
