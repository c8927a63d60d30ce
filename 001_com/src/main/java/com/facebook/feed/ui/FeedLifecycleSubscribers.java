package com.facebook.feed.ui;

/** The subscribers a feed screen holds while it lives. */
public interface FeedLifecycleSubscribers {
}
