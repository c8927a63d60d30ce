package com.facebook.pages.identity.fetcher.api;

/** Fetches the information a page's screen shows. */
public interface PageInformationFetcher {
}
