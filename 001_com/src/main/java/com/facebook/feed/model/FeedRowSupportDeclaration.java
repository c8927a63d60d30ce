package com.facebook.feed.model;

/** Declares feed rows a part renders as a whole. */
public interface FeedRowSupportDeclaration {
}
