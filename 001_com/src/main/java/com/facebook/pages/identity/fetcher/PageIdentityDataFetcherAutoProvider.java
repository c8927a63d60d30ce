package com.facebook.pages.identity.fetcher;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityDataFetcher on each get. */
public final class PageIdentityDataFetcherAutoProvider extends AbstractProvider<PageIdentityDataFetcher> {
  @Override
  public final PageIdentityDataFetcher get() {
    return new PageIdentityDataFetcher();
  }
}
