package com.facebook.feed.ui;

/** The feed lifecycle subscribers NewsFeedModule binds. */
public class DefaultFeedLifecycleSubscribers implements FeedLifecycleSubscribers {
}
