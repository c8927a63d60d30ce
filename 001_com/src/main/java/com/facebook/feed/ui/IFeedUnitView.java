package com.facebook.feed.ui;

/** A view that shows one feed unit (a story row); its story menu asks it whether to show. */
public interface IFeedUnitView {
}
