package com.facebook.timeline.collections;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.util.TriState;
import com.facebook.common.uri.UriIntentBuilder;

/** The collections' URI builder: the screens it would open (native collections or faceweb) and their links are not among the files, so it builds none. */
public class CollectionsUriIntentBuilder implements UriIntentBuilder {
  private final TriState isSuggestionsFacewebEnabled;

  public CollectionsUriIntentBuilder(TriState isSuggestionsFacewebEnabled) {
    this.isSuggestionsFacewebEnabled = isSuggestionsFacewebEnabled;
  }

  @Override
  public Intent buildIntent(Context context, String uri) {
    return null;
  }
}
