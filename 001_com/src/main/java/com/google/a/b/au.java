package com.google.a.b;

/**
 * A video of the data API, as the feed adapter and the queue callback read it: h() is its id. The
 * videos parser's items, com.google.feed.Response, are these.
 */
public interface au {
    String h();
}
