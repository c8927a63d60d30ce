package com.facebook.feed.renderer;

/** The default feed unit renderer NewsFeedModule binds. */
public class DefaultFeedUnitRenderer implements IFeedUnitRenderer {
}
