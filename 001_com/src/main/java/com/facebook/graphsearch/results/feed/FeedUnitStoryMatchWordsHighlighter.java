package com.facebook.graphsearch.results.feed;

import com.facebook.feed.server.FeedUnitStoryHighlighter;

/** Highlights the searched words in the stories of a search's feed results. */
public class FeedUnitStoryMatchWordsHighlighter implements FeedUnitStoryHighlighter {
}
