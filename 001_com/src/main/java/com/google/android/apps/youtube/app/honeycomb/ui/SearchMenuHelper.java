/*
 * Search helper built on the platform SearchView. onCreateOptionsMenu finds the search item and
 * its view, wires searchable info and the query and suggestion listeners, and applies the current
 * mode. Other methods check those references first, since they stay null until a menu is built
 * with search enabled. Submitted queries and clicked suggestions both end in submitQuery, which
 * searches through the activity's navigator.
 */
package com.google.android.apps.youtube.app.honeycomb.ui;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.compat.ActionBarConfig;
import com.google.android.apps.youtube.app.compat.ActionBarController;
import com.google.android.apps.youtube.app.compat.CompatMenuItem;
import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.youtube.R;

import java.util.LinkedList;
import java.util.List;

class SearchMenuHelper extends ActionBarMenuHelper implements View.OnFocusChangeListener {
  protected CompatMenuItem searchMenuItem;
  protected SearchView searchView;
  protected ActionBarMenuHelper$SearchMode searchMode = ActionBarMenuHelper$SearchMode.ICONIFIED;
  /**
   * Read by SearchListenerForwarder. A listener added twice is notified twice, and
   * removeSearchListener drops only one copy.
   */
  protected final List searchListeners = new LinkedList();
  /**
   * Set during menu setup and by onFocusChange, and read by collapseIfEmpty.
   */
  protected boolean searchFocused = false;

  protected SearchMenuHelper(YouTubeActivity activity, AppSettings prefs, String description, ActionBarConfig targetScreen) {
    super(activity, prefs, description, targetScreen);
  }

  /**
   * Returning true tells the SearchView that the submit was handled, so it does not launch its own
   * search intent.
   */
  boolean submitQuery(String query) {
    this.activity.getNavigator().search(query);
    return true;
  }

  @Override
  public final void addSearchListener(SearchStateListener listener) {
    Preconditions.checkNotNull(listener);
    this.searchListeners.add(listener);
  }

  @Override
  public final void clearQuery() {
    if (this.searchView != null) {
      this.searchView.setQuery("", false);
      this.searchView.clearFocus();
    }
  }

  @Override
  public final int getActionBarSize() {
    // android.R.attr.actionBarSize
    TypedArray ta = this.activity.getTheme().obtainStyledAttributes(new int[] { 16843499 });
    int size = (int)ta.getDimension(0, 0.0F);
    ta.recycle();
    return size;
  }

  @Override
  public boolean onCreateOptionsMenu(ActionBarController actionBar) {
    super.onCreateOptionsMenu(actionBar);
    if (this.searchMode == ActionBarMenuHelper$SearchMode.DISABLED) {
      actionBar.removeItem(R.id.menu_search);
    }
    else {
      this.searchMenuItem = actionBar.findItem(R.id.menu_search);
      this.searchView = ((SearchView)this.searchMenuItem.getActionView());
      SearchManager searchManager = (SearchManager)this.activity.getSystemService("search");
      // Searchable info is looked up for this activity's component, so suggestions follow that
      // activity's searchable configuration.
      SearchableInfo searchable = searchManager.getSearchableInfo(this.activity.getComponentName());

      this.searchView.setSearchableInfo(searchable);
      this.searchView.setQueryRefinementEnabled(true);
      this.searchView.setOnQueryTextListener(new SearchQueryTextListener(this));

      this.searchView.setOnSuggestionListener(new SearchSuggestionClickListener(this));

      // CUSTOM mode keeps the view expanded but unfocusable. The other modes set
      // iconified-by-default and choose one of two show-as-action values, depending on whether the
      // mode is ICONIFIED. The return value is true whatever the base class returned.
      if (this.searchMode == ActionBarMenuHelper$SearchMode.CUSTOM) {
        this.searchMenuItem.expandActionView();
        this.searchView.clearFocus();
        this.searchView.setFocusable(false);
      } else {
        this.searchView.setIconifiedByDefault(this.searchMode == ActionBarMenuHelper$SearchMode.ICONIFIED);

        this.searchMenuItem.setShowAsAction(this.searchMode == ActionBarMenuHelper$SearchMode.ICONIFIED ? 10 : 2);

        this.searchFocused = this.searchView.hasFocus();
        this.searchView.setOnQueryTextFocusChangeListener(this);
      }
    }
    return true;
  }

  @Override
  public void collapseSearch() {
	 if(searchMenuItem != null && searchView != null) {
	   searchView.setIconified(true);
	 }
  }

  @Override
  public final void collapseIfEmpty() {
    // For example, in ICONIFIED mode, unfocused, with query "", this collapses through
    // setIconified(true). EXPANDED mode or any typed text leaves the view open.
    if ((this.searchMode == ActionBarMenuHelper$SearchMode.ICONIFIED) && (!this.searchFocused) &&
      (this.searchView != null) && (TextUtils.isEmpty(this.searchView.getQuery())))
      collapseSearch();
  }

  @Override
  protected final void requestSearch() {
  }

  @Override
  public final boolean isSearchExpanded() {
    return (this.searchView != null) && (!this.searchView.isIconified());
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (view == this.searchView)
      this.searchFocused = hasFocus;
  }

  @Override
  public final void removeSearchListener(SearchStateListener listener)
  {
    this.searchListeners.remove(listener);
  }

  @Override
  public void setSearchActive(boolean active) {
    if ((this.searchMenuItem != null) && (this.searchView != null)) {
      // Each call sends a "Search" analytics event labelled with the activity's simple class name.
      // The submit button is enabled only when active is false.
      this.analytics.sendEvent("Search", this.activity.getClass().getSimpleName());
      this.searchView.setSubmitButtonEnabled(!active);
      this.searchView.setIconified(false);
      if (!active)
        this.searchView.clearFocus();
    }
  }

  @Override
  public final void setSearchMode(ActionBarMenuHelper$SearchMode searchMode) {
    // The menu is rebuilt only on a real change, so setting the same mode again does nothing.
    if (this.searchMode != searchMode) {
      this.searchMode = searchMode;
      this.activity.invalidateOptionsMenu();
    }
  }

  @Override
  public final void setQuery(String query, boolean submit) {
    // The SearchView is always told not to submit, whatever submit holds.
    if (this.searchView != null)
      this.searchView.setQuery(query, false);
  }
}
