package com.facebook.graphsearch.results;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a list of further search results (it takes nothing from the injector). */
public class SeeMoreResultsListFragmentAutoProvider
    extends AbstractComponentProvider<SeeMoreResultsListFragment> {
  @Override
  public void inject(SeeMoreResultsListFragment fragment) {
  }
}
