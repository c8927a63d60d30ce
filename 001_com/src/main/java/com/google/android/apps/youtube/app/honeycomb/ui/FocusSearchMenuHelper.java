/*
 * Search helper used on SDK 13. When the search view gains focus while search is enabled and its
 * text is empty or only whitespace, it writes that same text back without submitting. It then lets
 * SearchMenuHelper record the focus change.
 */
package com.google.android.apps.youtube.app.honeycomb.ui;

import android.view.View;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.compat.ActionBarConfig;
import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;

final class FocusSearchMenuHelper extends SearchMenuHelper {
  public FocusSearchMenuHelper(YouTubeActivity activity, AppSettings prefs,
      String description, ActionBarConfig targetScreen) {
    super(activity, prefs, description, targetScreen);
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if ((this.searchMode != ActionBarMenuHelper$SearchMode.DISABLED) &&
      (view == this.searchView) && (hasFocus)) {
      CharSequence query = this.searchView.getQuery();
      if ((query != null) && (query.toString().trim().isEmpty())) {
        setQuery(query.toString(), false);
      }
    }

    super.onFocusChange(view, hasFocus);
  }
}
