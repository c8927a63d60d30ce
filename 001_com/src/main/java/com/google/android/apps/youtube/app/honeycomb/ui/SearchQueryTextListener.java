/*
 * Forwards submitted text to SearchMenuHelper.submitQuery. Text changes return false, so the
 * SearchView keeps its default handling.
 */
package com.google.android.apps.youtube.app.honeycomb.ui;

import android.widget.SearchView;

final class SearchQueryTextListener implements SearchView.OnQueryTextListener {
  final SearchMenuHelper owner;

  SearchQueryTextListener(SearchMenuHelper owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onQueryTextChange(String newText) {
    return false;
  }

  @Override
  public final boolean onQueryTextSubmit(String query) {
    return owner.submitQuery(query);
  }
}
