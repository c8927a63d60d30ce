package com.facebook.appcenter.protocol;

import com.facebook.fbservice.results.DataFreshnessResult;

/**
 * An app's details as the fetch gives them, with their freshness and the time the client got them.
 */
public class FetchAppDetailResult {
  public final FetchAppDetailGraphQLModels$DetailedApplicationModel application;
  public final DataFreshnessResult freshness;
  public final long clientTimeMs;

  public FetchAppDetailResult(FetchAppDetailGraphQLModels$DetailedApplicationModel application,
      DataFreshnessResult freshness, long clientTimeMs) {
    this.application = application;
    this.freshness = freshness;
    this.clientTimeMs = clientTimeMs;
  }
}
