package com.facebook.widget.animatablebar;

/** A list that a scroll-away bar overlaps. */
public interface ScrollAwayBarOverlapListViewLike {
}
