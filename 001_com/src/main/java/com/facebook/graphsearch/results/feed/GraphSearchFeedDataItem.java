package com.facebook.graphsearch.results.feed;

import com.facebook.feed.data.FeedTypeDataItem;

/** The feed type of a search's story results. */
public class GraphSearchFeedDataItem extends FeedTypeDataItem {
}
