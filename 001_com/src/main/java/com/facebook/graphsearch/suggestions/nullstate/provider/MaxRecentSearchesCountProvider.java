package com.facebook.graphsearch.suggestions.nullstate.provider;

import com.facebook.inject.AbstractProvider;

/** How many recent searches the null state keeps: no file names the count, so this rebuild keeps 5. */
public class MaxRecentSearchesCountProvider extends AbstractProvider<Integer> {
  @Override
  public Integer get() {
    return 5;
  }
}
