package com.google.android.apps.youtube.app.fragments;

import android.os.Bundle;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.remote.RemoteControlManager;

/**
 * Base of the search results panes: the query they show results for, and the kind of results
 * asked for.
 */
public abstract class ResultsFragment extends PaneFragment {

  /** The kinds of results, in the order the type spinner lists them. */
  public enum SearchType {
    VIDEO,
    CHANNEL,
    PLAYLISTS
  }

  String query;
  SearchType searchType = SearchType.VIDEO;
  /** Tells whether a TV screen is chosen: a picked playlist then plays there. */
  RemoteControlManager remoteHelper;
  AppSettings navigator;

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    remoteHelper = getAppComponent().getRemoteControlManager();
    navigator = activity.getNavigator();
  }

  public String getQuery() {
    return query;
  }

  @Override
  public CharSequence getTitle() {
    return query == null ? null : getString(com.google.android.youtube.R.string.search_results_title, query);
  }
}
