/*
 * The builder has no fields, so separate instances returned by get() behave identically.
 */
package com.facebook.places.suggestions;

import com.facebook.inject.AbstractProvider;

/** Each get() builds a new PlaceSuggestionsUriIntentBuilder. */
public final class PlaceSuggestionsUriIntentBuilderAutoProvider
    extends AbstractProvider<PlaceSuggestionsUriIntentBuilder> {
  @Override
  public final PlaceSuggestionsUriIntentBuilder get() {
    return new PlaceSuggestionsUriIntentBuilder();
  }
}
