/*
 * Handles suggestion clicks by reading the "suggest_intent_query" column at the clicked row of the
 * suggestion cursor and submitting it through submitQuery.
 */
package com.google.android.apps.youtube.app.honeycomb.ui;

import android.database.Cursor;
import android.widget.SearchView;

final class SearchSuggestionClickListener implements SearchView.OnSuggestionListener {
  final SearchMenuHelper owner;

  SearchSuggestionClickListener(SearchMenuHelper owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onSuggestionSelect(int position) {
    return false;
  }

  @Override
  public final boolean onSuggestionClick(int position) {
    boolean result = false;
    Cursor cursor = owner.searchView.getSuggestionsAdapter().getCursor();
    // A null cursor, an out-of-range position or any exception while reading leaves result false,
    // so the SearchView falls back to its default handling.
    if (cursor != null && cursor.moveToPosition(position)) {
      try {
        String suggestion = cursor.getString(cursor.getColumnIndex("suggest_intent_query"));
        result = owner.submitQuery(suggestion);
      } catch (Exception e) {
      }
    }
    return result;
  }
}
