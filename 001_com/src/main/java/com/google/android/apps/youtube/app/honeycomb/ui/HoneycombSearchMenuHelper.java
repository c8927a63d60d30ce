/*
 * Search helper used on SDK 14 and up, where the search menu item is an expandable action view.
 * After the base menu setup, a SearchListenerForwarder relays expand and collapse events to the
 * registered SearchStateListeners, and CUSTOM mode sets the view's IME options. setSearchActive
 * adds expanding the action view to the base behaviour, and collapseSearch adds collapsing it.
 * Both do so only in ICONIFIED or EXPANDED mode, when the menu item and view exist.
 */
package com.google.android.apps.youtube.app.honeycomb.ui;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.compat.ActionBarConfig;
import com.google.android.apps.youtube.app.compat.ActionBarController;
import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;

final class HoneycombSearchMenuHelper extends SearchMenuHelper {
  private final SearchListenerForwarder forwarder = new SearchListenerForwarder(this);

  public HoneycombSearchMenuHelper(YouTubeActivity activity, AppSettings prefs,
      String description, ActionBarConfig targetScreen) {
    super(activity, prefs, description, targetScreen);
  }

  @Override
  public final boolean onCreateOptionsMenu(ActionBarController actionBar) {
    boolean result = super.onCreateOptionsMenu(actionBar);
    // In DISABLED mode the base class removes the search item and never sets searchMenuItem from
    // it. That is why the expand listener is attached only when search is enabled.
    if (this.searchMode != ActionBarMenuHelper$SearchMode.DISABLED) {
      if (this.forwarder != null) {
        this.searchMenuItem.setOnExpandListener(this.forwarder);
      }

      // IME_FLAG_NO_FULLSCREEN | IME_ACTION_SEARCH
      if (this.searchMode == ActionBarMenuHelper$SearchMode.CUSTOM)
        this.searchView.setImeOptions(33554435);
    }
    return result;
  }

  @Override
  public final void setSearchActive(boolean active) {
    super.setSearchActive(active);
    if ((this.searchMenuItem != null) && (this.searchView != null) &&
      (this.searchMode != ActionBarMenuHelper$SearchMode.DISABLED) && (this.searchMode != ActionBarMenuHelper$SearchMode.CUSTOM)) {
      this.searchMenuItem.expandActionView();
      if (!active)
        this.searchView.clearFocus();
    }
  }

  @Override
  public final void collapseSearch() {
    super.collapseSearch();
    if ((this.searchMenuItem != null) && (this.searchView != null) &&
      (this.searchMode != ActionBarMenuHelper$SearchMode.DISABLED) && (this.searchMode != ActionBarMenuHelper$SearchMode.CUSTOM) && (this.searchMenuItem.isActionViewExpanded()))
      this.searchMenuItem.collapseActionView();
  }
}
