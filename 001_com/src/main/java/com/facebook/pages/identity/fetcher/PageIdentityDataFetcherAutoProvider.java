/*
 * Assembles the data fetcher from the injector: a provider for the method runner, a new
 * FetchPageIdentityDataMethod, and the bound ListeningExecutorService.
 */
package com.facebook.pages.identity.fetcher;

import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Provider;

/** Gives a new PageIdentityDataFetcher on each get. */
public final class PageIdentityDataFetcherAutoProvider extends AbstractProvider<PageIdentityDataFetcher> {
  @Override
  public final PageIdentityDataFetcher get() {
    // The raw Provider cast lets the runner implementation's provider stand where a provider of
    // SingleMethodRunner is expected.
    return new PageIdentityDataFetcher((Provider) SingleMethodRunnerImpl.getProvider(this),
        FetchPageIdentityDataMethod.getInstance(this), getInstance(ListeningExecutorService.class));
  }
}
