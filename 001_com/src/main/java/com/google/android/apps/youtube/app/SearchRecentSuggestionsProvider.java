/*
 * Creates the platform SearchRecentSuggestions helper for the app's suggestion provider authority.
 */
package com.google.android.apps.youtube.app;

import android.provider.SearchRecentSuggestions;

import com.google.android.apps.youtube.common.lazy.LazyProvider;

final class SearchRecentSuggestionsProvider extends LazyProvider {
    final AppComponent components;

    SearchRecentSuggestionsProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        // The authority must match a declared suggestions provider. Mode 1 is
        // DATABASE_MODE_QUERIES, so only the query line is stored.
        return new SearchRecentSuggestions(this.components.context,
                "com.google.android.youtube.SuggestionProvider", 1);
    }
}
