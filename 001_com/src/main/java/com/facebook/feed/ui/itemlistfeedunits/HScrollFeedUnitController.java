package com.facebook.feed.ui.itemlistfeedunits;

/** Controls a kind of horizontally scrolled feed unit. */
public interface HScrollFeedUnitController {
}
