package com.facebook.appcenter.protocol;

import com.facebook.fbservice.results.DataFreshnessResult;

/**
 * An app's categories as the fetch gives them, with their freshness and the time the client got
 * them.
 */
public class FetchAppCategoryResult {
  public final FetchAppCategoryGraphQLInterfaces$AppCategoryQuery appCategories;
  public final DataFreshnessResult freshness;
  public final long clientTimeMs;

  public FetchAppCategoryResult(FetchAppCategoryGraphQLInterfaces$AppCategoryQuery appCategories,
      DataFreshnessResult freshness, long clientTimeMs) {
    this.appCategories = appCategories;
    this.freshness = freshness;
    this.clientTimeMs = clientTimeMs;
  }
}
