package com.facebook.feed.server;

/** Highlights stories of feed units (a set other parts fill). */
public interface FeedUnitStoryHighlighter {
}
