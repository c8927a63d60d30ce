package com.facebook.feed.data;

/** A kind of feed the feed screens can show (the set NewsFeedModule declares). */
public class FeedTypeDataItem {
}
