package com.facebook.pages.identity.fetcher;

import com.facebook.pages.identity.fetcher.api.PageInformationFetcher;

/** The page identity screen's data fetcher: the page's query is not among the files. */
public class PageIdentityDataFetcher implements PageInformationFetcher {
}
