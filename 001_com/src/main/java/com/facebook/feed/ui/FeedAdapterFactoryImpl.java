package com.facebook.feed.ui;

/** The feed adapter factory NewsFeedModule binds by default. */
public class FeedAdapterFactoryImpl implements FeedAdapterFactory {
}
