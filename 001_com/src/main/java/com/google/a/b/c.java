package com.google.a.b;

/**
 * An activity of the data API, as the feed adapter reads it: its snippet, field 1, under a(). The
 * activities parser's items, com.google.feed.Envelope, are these.
 */
public interface c {
    Snippet a();
}
