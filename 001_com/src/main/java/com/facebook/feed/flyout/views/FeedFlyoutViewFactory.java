package com.facebook.feed.flyout.views;

import com.facebook.ufiservices.flyout.views.FlyoutViewFactory;

/** The news feed's flyout view factory. */
public class FeedFlyoutViewFactory implements FlyoutViewFactory {
}
