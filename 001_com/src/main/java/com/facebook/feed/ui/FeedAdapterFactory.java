package com.facebook.feed.ui;

/** Makes the feed lists' adapters. */
public interface FeedAdapterFactory {
}
