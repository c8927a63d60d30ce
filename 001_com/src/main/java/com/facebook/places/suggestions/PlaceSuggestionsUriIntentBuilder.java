/*
 * Maps a suggestions URI to an intent for PlaceSuggestionsActivity, passing everything after the
 * prefix as the place id. Any other URI gives null.
 */
package com.facebook.places.suggestions;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.uri.UriIntentBuilder;

/** Opens fb://places/suggestions/{place id}: the screen to suggest edits to a place. */
public class PlaceSuggestionsUriIntentBuilder implements UriIntentBuilder {
  static final String URI_PREFIX = "fb://places/suggestions/";

  @Override
  public Intent buildIntent(Context context, String uri) {
    if (uri == null || !uri.startsWith(URI_PREFIX) || uri.length() == URI_PREFIX.length()) {
      return null;
    }
    return new Intent(context, PlaceSuggestionsActivity.class)
        .putExtra(PlaceSuggestionsActivity.EXTRA_PLACE_ID, uri.substring(URI_PREFIX.length()));
  }
}
