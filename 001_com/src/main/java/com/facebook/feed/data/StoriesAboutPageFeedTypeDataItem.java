package com.facebook.feed.data;

/** A feed type of the set NewsFeedModule declares. */
public class StoriesAboutPageFeedTypeDataItem extends FeedTypeDataItem {
}
