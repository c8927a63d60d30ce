/*
 * Search helper for SDK 8 to 10, with no SearchView. Most search methods do nothing,
 * isSearchExpanded always reports false, and search requests go to the activity's
 * onSearchRequested. The mode only decides whether onCreateOptionsMenu removes the search item.
 */
package com.google.android.apps.youtube.app.honeycomb.ui;

import android.content.res.TypedArray;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.compat.ActionBarConfig;
import com.google.android.apps.youtube.app.compat.ActionBarController;
import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.youtube.R;

final class LegacySearchMenuHelper extends ActionBarMenuHelper {
  /**
   * Starts null, so the search item stays in the menu until setSearchMode(DISABLED) is called.
   */
  protected ActionBarMenuHelper$SearchMode searchMode;

  public LegacySearchMenuHelper(YouTubeActivity activity, AppSettings prefs,
      String description, ActionBarConfig targetScreen) {
    super(activity, prefs, description, targetScreen);
  }

  @Override
  public final void addSearchListener(SearchStateListener listener) {
  }

  @Override
  public final void clearQuery() {
  }

  @Override
  public final int getActionBarSize() {
    // Reads the size from the app's own ActionBar style at index 0, with 0 as the fallback,
    // instead of the theme attribute that SearchMenuHelper uses.
    TypedArray ta = this.activity.obtainStyledAttributes(R.style.ActionBar, R.styleable.ActionBar);
    int size = (int)ta.getDimension(0, 0.0F);
    ta.recycle();
    return size;
  }

  @Override
  public final boolean onCreateOptionsMenu(ActionBarController actionBar) {
    boolean result = super.onCreateOptionsMenu(actionBar);
    if (this.searchMode == ActionBarMenuHelper$SearchMode.DISABLED) {
      actionBar.removeItem(R.id.menu_search);
    }
    return result;
  }

  @Override
  public final boolean isSearchExpanded() {
    return false;
  }

  @Override
  public final void removeSearchListener(SearchStateListener listener) {
  }

  @Override
  public final void setQuery(String query, boolean submit) {
  }

  @Override
  public final void setSearchActive(boolean active) {
  }

  @Override
  public final void setSearchMode(ActionBarMenuHelper$SearchMode searchMode) {
    // Unlike SearchMenuHelper, this rebuilds the menu through invalidateMenu even when the mode is
    // unchanged.
    this.searchMode = searchMode;
    this.activity.invalidateMenu();
  }

  @Override
  protected final void requestSearch() {
    this.activity.onSearchRequested();
  }

  @Override
  public final void collapseSearch() {
  }

  @Override
  public final void collapseIfEmpty() {
  }
}
