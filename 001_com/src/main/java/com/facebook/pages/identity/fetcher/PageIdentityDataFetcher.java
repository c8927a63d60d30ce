/*
 * Runs FetchPageIdentityDataMethod for one page id as a task on the injected executor, returning a
 * future of the parsed GraphQLPage. Any exception from the request or from parsing completes that
 * future with a failure instead of reaching the caller directly.
 */
package com.facebook.pages.identity.fetcher;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.pages.identity.fetcher.api.PageInformationFetcher;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Provider;

/** The page identity screen's data fetcher: runs the page's query on the API server off the UI thread. */
public class PageIdentityDataFetcher implements PageInformationFetcher {
  /**
   * Resolved inside each task, so the runner is obtained on the executor thread at fetch time, not
   * at construction.
   */
  private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
  private final FetchPageIdentityDataMethod fetchPageMethod;
  private final ListeningExecutorService executorService;

  public PageIdentityDataFetcher(Provider<SingleMethodRunner> singleMethodRunnerProvider,
      FetchPageIdentityDataMethod fetchPageMethod, ListeningExecutorService executorService) {
    this.singleMethodRunnerProvider = singleMethodRunnerProvider;
    this.fetchPageMethod = fetchPageMethod;
    this.executorService = executorService;
  }

  public ListenableFuture<GraphQLPage> fetchPageData(final String pageId) {
    // Returns at once; the request runs on the executor, so this method can be called from the UI
    // thread.
    return executorService.submit(
        () -> singleMethodRunnerProvider.get().runMethod(fetchPageMethod, pageId));
  }
}
