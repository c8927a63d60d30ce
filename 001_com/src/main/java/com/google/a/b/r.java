package com.google.a.b;

/**
 * A channel of the data API, as the feed adapter reads it: b() is its id. The channels parser's
 * items, com.google.feed.FeedResponse, are these.
 */
public interface r {
    String b();
}
