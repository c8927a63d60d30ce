package com.facebook.feed.ui.itemlistfeedunits;

/** Controls a kind of item list feed unit. */
public interface ItemListFeedUnitController {
}
