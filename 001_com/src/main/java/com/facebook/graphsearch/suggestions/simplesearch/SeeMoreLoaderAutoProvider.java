package com.facebook.graphsearch.suggestions.simplesearch;

import com.facebook.inject.AbstractProvider;

/** Builds SeeMoreLoader (it takes nothing from the injector). */
public class SeeMoreLoaderAutoProvider extends AbstractProvider<SeeMoreLoader> {
  @Override
  public SeeMoreLoader get() {
    return new SeeMoreLoader();
  }
}
