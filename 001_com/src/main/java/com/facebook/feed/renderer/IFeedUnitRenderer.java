package com.facebook.feed.renderer;

/** The news feed's feed unit renderer (one a process, NewsFeedModule). */
public interface IFeedUnitRenderer {
}
