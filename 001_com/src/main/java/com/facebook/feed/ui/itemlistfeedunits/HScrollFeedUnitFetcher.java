package com.facebook.feed.ui.itemlistfeedunits;

/** Fetches more items of a horizontally scrolled feed unit. */
public interface HScrollFeedUnitFetcher {
}
