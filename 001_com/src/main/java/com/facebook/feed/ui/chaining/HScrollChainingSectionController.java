package com.facebook.feed.ui.chaining;

/** Controls a chaining section of a horizontally scrolled feed unit. */
public interface HScrollChainingSectionController {
}
