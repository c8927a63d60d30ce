package com.google.android.apps.youtube.app.honeycomb.ui;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Serves the recent queries that the app saves (through the app's SearchRecentSuggestions) as the
 * search menu's suggestions.
 */
public final class SuggestionProvider extends SearchRecentSuggestionsProvider {
  public static final String AUTHORITY = "com.google.android.youtube.SuggestionProvider";

  public SuggestionProvider() {
    setupSuggestions(AUTHORITY, DATABASE_MODE_QUERIES);
  }
}
