package com.facebook.feed.data;

/** Makes the feed screens' data loaders (one a user). */
public class FeedDataLoaderFactory {
}
